/*
 * Holds the terms layout's progress bar and web view as final fields, which a subclass fills from
 * the mapped views through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TermsBaseBinding extends ViewDataBinding {

    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.webkit.WebView termsWebView;

    protected TermsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.webkit.WebView termsWebView
    ) {
        // The local field count goes to ViewDataBinding to size its observed-field table.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.termsWebView = termsWebView;
    }
}
