/*
 * Exposes the GIF view styleable arrays and the attribute indexes that f_2 reads.
 */
package pl.droidsonroids.gif;

public abstract class i_2 {
    public static final int c = 0;
    public static final int d = 1;
    public static final int[] a = R.styleable.GifTextureView;
    public static final int[] b = R.styleable.GifView;
}
