/*
 * Holds one catalog response deserialised by Gson: the JSON "catalogs" array fills catalogItems
 * and "options" fills options; a key missing from the JSON leaves its field null, and the getters
 * return that null unchanged.
 */
package ua.torreren.app.data.local.db.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Catalog {
    @SerializedName("catalogs")
    private List<CatalogItem> catalogItems;

    @SerializedName("options")
    private CatalogOptions options;

    public final List<CatalogItem> getCatalogItems() {
        return this.catalogItems;
    }

    public final CatalogOptions getOptions() {
        return this.options;
    }

    public final void setCatalogItems(List<CatalogItem> list) {
        this.catalogItems = list;
    }

    public final void setOptions(CatalogOptions catalogOptions) {
        this.options = catalogOptions;
    }
}
