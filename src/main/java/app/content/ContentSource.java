/*
 * Declares a store for vouchers and loyalty status: clear, insert vouchers, a suspending load, a
 * Flow to observe, and save.
 */
package app.content;

import app.model.LoyaltyStatus;
import ua.torreren.app.data.model.Voucher;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ContentSource {
    void clear();

    void insert(Voucher... voucher2Arr);

    Object load(Continuation continuation);

    Flow observe();

    void save(LoyaltyStatus loyaltyStatus);
}
