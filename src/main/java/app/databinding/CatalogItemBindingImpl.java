/*
 * Binds a CatalogItem to a card showing its title, preview image and date range, and forwards card
 * clicks to a callback held by a CallbackHolder. Setting the item marks bit 0x1, setting the
 * handler marks 0x2, and invalidateAll marks 0x4. executeBindings refreshes the texts and image
 * when the item changed or everything was invalidated. It attaches the click listener only on a
 * full invalidate. The handler is looked up at click time, so replacing it needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;
import app.adapters.BindingAdapters;
import app.ui.CallbackHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import callback.ClickHandler;
import ua.torreren.app.data.local.db.entity.CatalogItem;
import ua.torreren.app.ui.component.AspectImageView;

public class CatalogItemBindingImpl extends CatalogItemBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views. All five slots come from binding tags: 0 root layout, 1 card, 2
     * image, 3 title, 4 dates.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Built once in the constructor and reused; it is attached to cardView on full rebinds.
     */
    private final View.OnClickListener callback;
    private long dirtyFlags = -1L;

    public CatalogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind; updates come
        // only through the setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // 2 selects the item and 6 the handler. A value of the wrong type for either id fails the
        // cast with ClassCastException.
        if (2 == variableId) {
            setItem((CatalogItem) variable);
            variableSet = true;
        } else if (6 == variableId) {
            setCatalogHandler((CallbackHolder) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setItem(CatalogItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCatalogHandler(CallbackHolder CatalogHandler) {
        this.catalogHandler = CatalogHandler;
        synchronized (this) {
            // 0x2 matches neither 0x5 nor 0x4, so a new handler causes a rebind pass that writes
            // no views. The click path reads catalogHandler directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Reads both fields at click time, so the latest item and handler are used. A null handler
        // or null callback drops the click, while a null item is still passed on.
        CatalogItem item = this.item;
        CallbackHolder handler = this.catalogHandler;
        if (handler != null) {
            Function2 callback = handler.getCallback();
            if (callback != null) {
                // The callback receives the item and the card view; its Unit result is discarded.
                Unit result = (Unit) callback.invoke(item, this.cardView);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CatalogItem item = this.item;
        String dateEnd = null;
        String preview_image = null;
        String datesText = null;
        String title = null;
        String dateStart = null;

        // 0x5 covers a new item (0x1) and a full invalidate (0x4). For example, start A and end B
        // give the dates text "A - B".
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.preview_image
                preview_image = item.getPreview_image();
                // read item.date_end
                dateEnd = item.getDate_end();
                // read item.date_start
                dateStart = item.getDate_start();
                // read item.title
                title = item.getTitle();
            }
            // read item.date_start + ' - '
            String datePrefix = dateStart + " - ";
            // read (item.date_start + ' - ') + (item.date_end)
            datesText = datePrefix + dateEnd;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            // loadImage receives the preview image value as read, which is null when the item is
            // null.
            BindingAdapters.loadImage(this.imageView, preview_image);
            TextViewBindingAdapter.setText(this.datesText, datesText);
        }
        // Only a full invalidate (0x4) attaches the listener, and it stays on the card across
        // later item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough, because it opens both the item block and the listener block.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CatalogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields. Views follow the base constructor's parameter order,
        // so the slot indexes are not sequential.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AspectImageView) bindings[2], (MaterialCardView) bindings[1], (AppCompatTextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.datesText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new ClickHandler(this, 1);
        // Runs after the listener exists, so the first full bind attaches a non-null listener.
        invalidateAll();
    }

}
