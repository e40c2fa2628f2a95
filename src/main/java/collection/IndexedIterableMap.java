package collection;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link IterableMap} that also keeps its nodes in a {@link HashMap}, so lookups by key
 * don't walk the list and the entry added before a given key can be found.
 */
public class IndexedIterableMap extends IterableMap {
    /**
     * Mirrors the list: every key put is added here and removed along with its node, so contains
     * and find need no list walk.
     */
    private final HashMap mIndexedEntries = new HashMap<>();


    /**
     * Returns the entry that was added just before the entry with key {@code k}.
     *
     * @param k the key
     * @return the previous entry, or null if the key is absent or its entry is the eldest
     */
    public Map.Entry previousEntry(Object k) {
        if (contains(k)) {
            return ((Node) mIndexedEntries.get(k)).previous;
        }
        return null;
    }

    /**
     * Checks whether an {@code k} key exists in the linked list.
     *
     * @param k the k
     * @return True if the input {@code k} has been added to this linked list and has not yet been
     * removed
     */
    public boolean contains(Object k) {
        return mIndexedEntries.containsKey(k);
    }

    @Override
    protected Node find(Object k) {
        return (Node)mIndexedEntries.get(k);
    }

    @Override
    public Object put(Object k, Object v) {
        // An existing key keeps its value, and that value is returned. Nothing is replaced.
        Node node = find(k);
        if (node != null) {
            return node.value;
        }
        mIndexedEntries.put(k, addNode(k, v));
        return null;
    }

    @Override
    public Object remove(Object k) {
        // super.remove finds the node through the overridden find, so the key must stay in the
        // index until after that call.
        Object removed = super.remove(k);
        mIndexedEntries.remove(k);
        return removed;
    }
}
