package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayLinkedVariablesTest {
    @Test
    public void sumsNearZeroDropTheVariableAndKeepIdOrder() {
        c_2 cache = new c_2();
        b_2 row = new b_2(cache);
        a_2 list = (a_2) row.e;
        i_2 x = new i_2(cache, 5);
        i_2 y = new i_2(cache, 2);
        list.b(x, 0.5f, true);
        list.b(y, 1f, true);
        assertEquals(y, list.h(0));
        assertEquals(1, y.x);
        list.b(x, -0.4995f, true);
        assertEquals(1, list.d());
        assertEquals(0, x.x);
    }
}
