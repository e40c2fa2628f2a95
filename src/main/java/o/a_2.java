/*
 * Stores sparse coefficients keyed by each variable's n, in parallel arrays whose slots are
 * chained by next indices into a list sorted by ascending n. Adding, setting, removing and
 * substituting entries all walk that list from the head, and each walk is capped at the live count
 * a. Slots freed by removal are reused before the arrays double. Each insert increments the
 * variable's x and calls its b with the owning row, and each removal decrements x and, when asked,
 * calls g.
 */
package o;

import java.util.Arrays;

public class a_2 implements b_2.a_2 {
    /**
     * Tolerance for b: values strictly between -0.001 and 0.001 are ignored when added, and an
     * entry is removed once its sum falls inside that band.
     */
    private static float l = 0.001F;
    protected final c_2 c;
    private final b_2 b;
    // set once every slot has been handed out at least once; free slots are then searched for
    private boolean k = false;
    // current capacity of the slot arrays
    private int d = 8;
    // number of variables currently linked in the list
    int a = 0;
    // index of the first element of the linked list, -1 when empty
    private int i = -1;
    // last slot index handed out
    private int j = -1;
    private i_2 e = null;
    // variable id stored in each slot, -1 once the slot is freed
    private int[] f = new int[d];
    // coefficient stored in each slot
    private float[] h = new float[d];

    // this array points to the next index of the array.
    private int[] g = new int[d];

    a_2(b_2 owner, c_2 cache) {
        this.b = owner;
        this.c = cache;
    }

    @Override
    public float a(int index) {
        int current = i;
        // Walks the list in ascending n; index is a position in that walk, not a slot number, and
        // an index past the end yields 0.
        for (int count = 0; current != -1 && count < a; count++) {
            if (count == index) {
                return h[current];
            }
            current = g[current];
        }
        return 0;
    }

    @Override
    public final float g(i_2 v) {
        int current = i;
        for (int count = 0; current != -1 && count < a; count++) {
            if (f[current] == v.n) {
                return h[current];
            }
            current = g[current];
        }
        return 0;
    }

    @Override
    public i_2 h(int index) {
        int current = i;
        for (int count = 0; current != -1 && count < a; count++) {
            if (count == index) {
                // Resolves the stored n through the cache's d array; positions past the end return
                // null.
                return c.d[f[current]];
            }
            current = g[current];
        }
        return null;
    }

    @Override
    public void i(float amount) {
        // Divides every stored coefficient in place and leaves the list links untouched.
        int current = i;
        for (int count = 0; current != -1 && count < a; count++) {
            h[current] /= amount;
            current = g[current];
        }
    }

    @Override
    public void b(i_2 variable, float value, boolean removeFromDefinition) {
        if (value > -l && value < l) {
            return;
        }
        int current = i;
        // An empty list always restarts at slot 0 with no next link, whatever j held.
        if (current == -1) {
            i = 0;
            h[i] = value;
            f[i] = variable.n;
            g[i] = -1;
            variable.x++;
            variable.b(b);
            a++;
            if (!k) {
                j++;
                if (j >= f.length) {
                    k = true;
                    j = f.length - 1;
                }
            }
            return;
        }
        // Holds the last node whose n is smaller. It becomes the new node's predecessor, keeping
        // the list sorted, and it also serves as the predecessor when a summed-out entry is
        // unlinked.
        int maxIndex = -1;
        for (int count = 0; current != -1 && count < a; count++) {
            if (f[current] == variable.n) {
                float amount = h[current] + value;
                // Example: an existing 0.5 plus -0.4996 gives about 0.0004, which snaps to 0, so
                // the entry is unlinked.
                if (amount > -l && amount < l) {
                    amount = 0;
                }
                h[current] = amount;
                if (amount == 0) {
                    if (current == i) {
                        i = g[current];
                    } else {
                        g[maxIndex] = g[current];
                    }
                    if (removeFromDefinition) {
                        variable.g(b);
                    }
                    if (k) {
                        j = current;
                    }
                    variable.x--;
                    a--;
                }
                return;
            } else {
                if (f[current] < variable.n) {
                    maxIndex = current;
                }
            }
            current = g[current];
        }
        // Slot choice: before wrap-around, the next fresh slot j+1; after it, the slot j last
        // freed if it is still empty, otherwise a linear search for any slot whose stored n is -1.
        int newIndex = j + 1;
        if (k) {
            if (f[j] == -1) {
                newIndex = j;
            } else {
                newIndex = f.length;
            }
        }
        if (newIndex >= f.length) {
            if (a < f.length) {
                // we have to look for the first empty index. we will reuse this one.
                for (int slot = 0; slot < f.length; slot++) {
                    if (f[slot] == -1) {
                        newIndex = slot;
                        break;
                    }
                }
            }
        }
        // Example: capacity 8 holding 8 entries with no free slot makes newIndex 8, doubles d to
        // 16, copies all three arrays and restarts sequential handout from slot 8.
        if (newIndex >= f.length) {
            newIndex = f.length;
            d *= 2;
            k = false;
            j = newIndex - 1;
            h = Arrays.copyOf(h, d);
            f = Arrays.copyOf(f, d);
            g = Arrays.copyOf(g, d);
        }
        f[newIndex] = variable.n;
        h[newIndex] = value;
        // Links the new slot after its predecessor, or at the head when every stored n is larger.
        if (maxIndex != -1) {
            g[newIndex] = g[maxIndex];
            g[maxIndex] = newIndex;
        } else {
            g[newIndex] = i;
            i = newIndex;
        }
        variable.x++;
        variable.b(b);
        a++;
        if (!k) {
            j++;
        }
        if (j >= f.length) {
            k = true;
            j = f.length - 1;
        }
    }

    @Override
    public final void c(i_2 variable, float value) {
        // A zero value means removal here, with g called on the variable. Unlike b, small nonzero
        // values are stored without the tolerance check.
        if (value == 0) {
            j(variable, true);
            return;
        }
        int current = i;
        if (current == -1) {
            i = 0;
            h[i] = value;
            f[i] = variable.n;
            g[i] = -1;
            variable.x++;
            variable.b(b);
            a++;
            if (!k) {
                j++;
                if (j >= f.length) {
                    k = true;
                    j = f.length - 1;
                }
            }
            return;
        }
        int maxIndex = -1;
        for (int count = 0; current != -1 && count < a; count++) {
            if (f[current] == variable.n) {
                // An existing entry is overwritten rather than summed, and its links and counters
                // stay as they are.
                h[current] = value;
                return;
            } else {
                if (f[current] < variable.n) {
                    maxIndex = current;
                }
            }
            current = g[current];
        }
        int newIndex = j + 1;
        if (k) {
            if (f[j] == -1) {
                newIndex = j;
            } else {
                newIndex = f.length;
            }
        }
        if (newIndex >= f.length) {
            if (a < f.length) {
                // we have to look for the first empty index. we will reuse this one.
                for (int slot = 0; slot < f.length; slot++) {
                    if (f[slot] == -1) {
                        newIndex = slot;
                        break;
                    }
                }
            }
        }
        if (newIndex >= f.length) {
            newIndex = f.length;
            d *= 2;
            k = false;
            j = newIndex - 1;
            h = Arrays.copyOf(h, d);
            f = Arrays.copyOf(f, d);
            g = Arrays.copyOf(g, d);
        }
        f[newIndex] = variable.n;
        h[newIndex] = value;
        if (maxIndex != -1) {
            g[newIndex] = g[maxIndex];
            g[maxIndex] = newIndex;
        } else {
            g[newIndex] = i;
            i = newIndex;
        }
        variable.x++;
        variable.b(b);
        a++;
        if (!k) {
            j++;
        }
        // Besides the j check shared with b, this marks wrap-around once the live count reaches
        // capacity, so later inserts take the freed-slot route.
        if (a >= f.length) {
            k = true;
        }
        if (j >= f.length) {
            k = true;
            j = f.length - 1;
        }
    }

    @Override
    public int d() {
        return a;
    }

    @Override
    public final void clear() {
        int current = i;
        for (int count = 0; current != -1 && count < a; count++) {
            // Each variable that the cache's d array still holds has g called with the owner; only
            // the head, handout and count fields are reset, not the arrays.
            i_2 variable = c.d[f[current]];
            if (variable != null) {
                variable.g(b);
            }
            current = g[current];
        }
        i = -1;
        j = -1;
        k = false;
        a = 0;
    }

    @Override
    public boolean e(i_2 variable) {
        int current = i;
        if (current == -1) {
            return false;
        }
        for (int count = 0; current != -1 && count < a; count++) {
            if (f[current] == variable.n) {
                return true;
            }
            current = g[current];
        }
        return false;
    }

    @Override
    public float f(b_2 row, boolean removeFromDefinition) {
        // Substitutes row into this set: the coefficient of row.a here is removed, and that value
        // times each coefficient of row.e is added through b. Example: 2 for row.a, with row.e
        // holding 3 and -1, adds 6 and -2 to those variables and returns 2.
        float value = g(row.a);
        j(row.a, removeFromDefinition);
        b_2.a_2 variables = row.e;
        int rowVariablesSize = variables.d();
        for (int index = 0; index < rowVariablesSize; index++) {
            i_2 variable = variables.h(index);
            float rowValue = variables.g(variable);
            float arrowValue = value * rowValue;
            b(variable, arrowValue, removeFromDefinition);
        }
        return value;
    }

    @Override
    public final float j(i_2 v, boolean removeFromDefinition) {
        if (e == v) {
            e = null;
        }
        int current = i;
        if (current == -1) {
            return 0;
        }
        int maxIndex = -1;
        // Every visited node becomes maxIndex, so on a match it is the exact predecessor to relink
        // around the removed slot.
        for (int count = 0; current != -1 && count < a; count++) {
            if (f[current] == v.n) {
                if (current == i) {
                    i = g[current];
                } else {
                    g[maxIndex] = g[current];
                }
                if (removeFromDefinition) {
                    v.g(b);
                }
                v.x--;
                a--;
                // Marking the slot with -1 lets the free-slot search in b and c reuse it, and
                // after wrap-around j also points at it for immediate reuse.
                f[current] = -1;
                if (k) {
                    j = current;
                }
                // Returns the removed coefficient, or 0 when the variable was absent.
                return h[current];
            }
            maxIndex = current;
            current = g[current];
        }
        return 0;
    }

    @Override
    public void k() {
        // Negates every coefficient in place.
        int current = i;
        for (int count = 0; current != -1 && count < a; count++) {
            h[current] *= -1;
            current = g[current];
        }
    }

    @Override
    public String toString() {
        String result = "";
        int current = i;
        // Appends one " -> coefficient : entry" segment per node, in list order.
        for (int count = 0; current != -1 && count < a; count++) {
            result += " -> ";
            result += h[current] + " : ";
            result += c.d[f[current]];
            current = g[current];
        }
        return result;
    }

}
