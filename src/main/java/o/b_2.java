package o;

/**
 * A solver row: the variable it defines (a) and its terms (e), as a_2 reads them.
 */
public class b_2 {
    i_2 a;
    a_2 e;

    public b_2(c_2 cache) {
        this.e = new o.a_2(this, cache);
    }

    public interface a_2 {
        float a(int index);

        float g(i_2 v);

        i_2 h(int index);

        void i(float amount);

        void b(i_2 variable, float value, boolean removeFromDefinition);

        void c(i_2 variable, float value);

        int d();

        void clear();

        boolean e(i_2 variable);

        float f(b_2 row, boolean removeFromDefinition);

        float j(i_2 v, boolean removeFromDefinition);

        void k();
    }
}
