/*
 * Supplies the owning fragment's argument Bundle as a no-argument Kotlin function, which
 * NavArgsLazy calls to get the navigation arguments; a fragment with null arguments makes that
 * call throw IllegalStateException instead of returning null.
 */
package ua.torreren.app.ui.loyalty.forbidden;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoyaltyForbiddenFragment$ArgumentsProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public LoyaltyForbiddenFragment$ArgumentsProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }
}
