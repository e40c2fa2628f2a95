package ua.torreren.app.data.model;

import app.util.m_2;

import java.util.ArrayList;

public final class Vouchers {
    private final ArrayList<Voucher> vouchers;

    public Vouchers(ArrayList<Voucher> vouchers) {
        m_2.f(vouchers, "vouchers");
        this.vouchers = vouchers;
    }

    public final ArrayList<Voucher> getVouchers() {
        return this.vouchers;
    }
}
