/*
 * Checked exception that carries a non-null ApiForbiddenItemUi, which handlers read through
 * getItem; construction throws if the item is null.
 */
package ua.torreren.app.data.exceptions;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.loyalty.ApiForbiddenItemUi;

public final class LoyaltyForbiddenException extends Exception {
    private final ApiForbiddenItemUi item;

    public LoyaltyForbiddenException(ApiForbiddenItemUi item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final ApiForbiddenItemUi getItem() {
        return this.item;
    }
}
