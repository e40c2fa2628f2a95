/*
 * Declares the view fields and the two variables of the catalogs screen binding. A subclass passes
 * already mapped views into the constructor and implements the two setters, which store the
 * variables and schedule a rebind. Each view field is final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CatalogsBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    public final androidx.recyclerview.widget.RecyclerView catalogsList;
    public final androidx.appcompat.widget.AppCompatTextView metroFastText;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final androidx.core.widget.NestedScrollView scrollContent;
    // variables
    protected ua.torreren.app.data.local.db.entity.CatalogOptions mOptions;
    /**
     * Held for click forwarding: the subclass reads it when its back handler fires instead of
     * setting it on a view.
     */
    protected android.view.View.OnClickListener mListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
     */
    protected CatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backgroundImage
        , androidx.recyclerview.widget.RecyclerView catalogsList
        , androidx.appcompat.widget.AppCompatTextView metroFastText
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.catalogsList = catalogsList;
        this.metroFastText = metroFastText;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.scrollContent = scrollContent;
    }
    /**
     * In the subclass a null value leaves the image and background values null when bound.
     */
    public abstract void setOptions(ua.torreren.app.data.local.db.entity.CatalogOptions Options);
    public abstract void setListener(android.view.View.OnClickListener Listener);
}
