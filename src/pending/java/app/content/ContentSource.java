package app.content;

import app.model.LoyaltyStatus;
import app.model.Voucher2;

import kotlin.coroutines.Continuation;

import stream.DataStream;

public interface ContentSource {
    void clear();

    /**
     * Takes any number of vouchers, including none.
     */
    void insert(Voucher2... voucher2Arr);

    /**
     * A suspending call; its result is delivered through the Continuation.
     */
    Object load(Continuation continuation);

    DataStream observe();

    void save(LoyaltyStatus loyaltyStatus);
}
