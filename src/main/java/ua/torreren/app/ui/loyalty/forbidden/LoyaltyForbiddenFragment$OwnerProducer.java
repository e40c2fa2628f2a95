/*
 * Returns the fragment it was built with, as a no-argument Kotlin function; the loyalty fragment
 * uses it as the owner whose ViewModelStore holds its view model.
 */
package ua.torreren.app.ui.loyalty.forbidden;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoyaltyForbiddenFragment$OwnerProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public LoyaltyForbiddenFragment$OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
