package ua.torreren.app.data.local.db.entity;

import a8.c_2;

import java.util.List;

public final class Catalog {
    @c_2("catalogs")
    private List<CatalogItem> catalogItems;

    @c_2("options")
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
