/*
 * Abstract base holding the two splash views, an animated GifImageView and a logo ImageView, which
 * a subclass passes in already found; it keeps no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class SplashBindingBase extends ViewDataBinding {
    public final GifImageView splashAnimation;
    public final ImageView splashLogo;

    protected SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , GifImageView splashAnimation
        , ImageView splashLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashAnimation = splashAnimation;
        this.splashLogo = splashLogo;
    }
}
