/*
 * Two-argument callback for the adapter's view pool that opens the tapped catalog item through
 * CatalogFragment.
 */
package ua.torreren.app.ui.catalog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ua.torreren.app.data.local.db.entity.CatalogItem;

final class CatalogItemAction extends Lambda implements Function2 {
    final CatalogFragment fragment;

    CatalogItemAction(CatalogFragment catalogFragment) {
        super(2);
        this.fragment = catalogFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        accept((CatalogItem) obj, (View) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The view argument is only null-checked and otherwise unused. A null item is rejected before
     * the fragment is called.
     */
    public final void accept(CatalogItem catalogItem, View view) {
        Intrinsics.checkNotNullParameter(catalogItem, "catalog");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        CatalogFragment.access$openCatalogItem(this.fragment, catalogItem);
    }
}
