/*
 * Holds one compile-time resource id constant, set in a static initializer.
 */
package app.resources2;

public abstract class ResourceIds {
    public static final int contentViewId;

    static {
        contentViewId = 2131362328;
    }

}
