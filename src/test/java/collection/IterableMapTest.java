package collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class IterableMapTest {
    private static List<Object> keys(Iterator<Map.Entry<String, Integer>> it) {
        List<Object> keys = new ArrayList<>();
        while (it.hasNext()) {
            keys.add(it.next().getKey());
        }
        return keys;
    }

    @Test
    public void iteratorsSkipRemovedNodesAndOnlyTheTolerantOneSeesAdditions() {
        IterableMap<String, Integer> map = new IterableMap<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator<Map.Entry<String, Integer>> plain = map.iterator();
        Iterator<Map.Entry<String, Integer>> tolerant = map.iteratorWithAdditions();
        assertEquals("a", plain.next().getKey());
        assertEquals("a", tolerant.next().getKey());
        map.remove("b");
        map.put("d", 4);
        assertEquals(List.of("c"), keys(plain));
        assertEquals(List.of("c", "d"), keys(tolerant));
        assertEquals(Integer.valueOf(3), map.put("c", 9));
    }

    @Test
    public void indexedMapFindsPreviousEntry() {
        IndexedIterableMap map = new IndexedIterableMap();
        map.put("a", 1);
        map.put("b", 2);
        assertEquals("a", map.previousEntry("b").getKey());
        map.remove("a");
        assertNull(map.previousEntry("b"));
    }
}
