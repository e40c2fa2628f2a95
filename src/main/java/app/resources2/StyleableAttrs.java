/*
 * Holds three one-element attribute id arrays and three index constants. All three indexes are
 * zero, which is the only valid slot of each array.
 */
package app.resources2;

public abstract class StyleableAttrs {
    public static final int[] androidAttrs;
    public static final int[] androidAttrsCompat;
    public static final int[] customAttrs;
    public static final int sizeAttr;
    public static final int colorAttr;
    public static final int styleAttr;

    static {
        sizeAttr = 0;
        colorAttr = 0;
        styleAttr = 0;
        androidAttrs = new int[]{
            16842755};
        androidAttrsCompat = new int[]{
            16842755};
        customAttrs = new int[]{
            2130968994};
    }

}
