/*
 * Declares the storage for a catalog made of one options row and its items. The helper's
 * saveCatalog clears the stored options, then, only when the catalog has options, writes them and
 * stamps each item with the options id before inserting it. This links the items to their options
 * row. Without options, nothing is written after the clear.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.local.db.entity.Catalog;
import ua.torreren.app.data.local.db.entity.CatalogItem;
import ua.torreren.app.data.local.db.entity.CatalogOptions;

public interface CatalogDao {
    void clearAll();

    void insertCatalog(Catalog catalog);

    void insertItem(CatalogItem catalogItem);

    void insertOptions(CatalogOptions catalogOptions);

    Catalog getCatalog();

    public static abstract class CatalogDaoHelper {
        public static void saveCatalog(CatalogDao $this, Catalog catalog) {
            Intrinsics.checkNotNullParameter(catalog, "catalog");
            $this.clearAll();
            CatalogOptions options = catalog.getOptions();
            if (options != null) {
                $this.insertOptions(options);
                List<CatalogItem> items = catalog.getCatalogItems();
                if (items != null) {
                    for (CatalogItem it : items) {
                        it.setCatalog_id(options.getId());
                        $this.insertItem(it);
                    }
                }
            }
        }
    }
}
