/*
 * Holds a required, non-null list of vouchers; the getter returns the same mutable list, so
 * changes made through it show up here.
 */
package ua.torreren.app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Vouchers {
    private final ArrayList<Voucher> vouchers;

    public Vouchers(ArrayList<Voucher> vouchers) {
        Intrinsics.checkNotNullParameter(vouchers, "vouchers");
        this.vouchers = vouchers;
    }

    public final ArrayList<Voucher> getVouchers() {
        return this.vouchers;
    }
}
