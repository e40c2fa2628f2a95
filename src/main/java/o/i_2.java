package o;

import java.util.ArrayList;

/**
 * A solver variable: its id (n), how many rows use it (x) and those rows.
 */
public class i_2 {
    public int n;
    public int x;
    final ArrayList<b_2> rows = new ArrayList<>();

    public i_2(c_2 cache, int id) {
        this.n = id;
        if (id >= cache.d.length) {
            cache.d = java.util.Arrays.copyOf(cache.d, id * 2);
        }
        cache.d[id] = this;
    }

    final void b(b_2 row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    final void g(b_2 row) {
        rows.remove(row);
    }
}
