package app.catalog;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ua.torreren.app.data.local.db.entity.CatalogItem;

// Two catalog items count as the same item when their ids match.
final class CatalogItemComparator extends Lambda implements Function2 {
    /**
     * A single shared instance. super(2) declares an arity of two, matching invoke(left, right).
     */
    public static final CatalogItemComparator ID_COMPARATOR = new CatalogItemComparator();

    CatalogItemComparator() {
        super(2);
    }

    public final Boolean compareIds(CatalogItem left, CatalogItem right) {
        return left.getId() == right.getId();
    }

    @Override
    public Object invoke(Object left, Object right) {
        // Throws ClassCastException if either argument is not a CatalogItem.
        return compareIds((CatalogItem) left, (CatalogItem) right);
    }
}
