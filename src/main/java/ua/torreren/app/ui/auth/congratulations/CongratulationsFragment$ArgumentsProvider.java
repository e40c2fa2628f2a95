/*
 * Supplies a fragment's arguments bundle on demand as a function with no arguments, so navigation
 * arguments can be parsed lazily. invoke throws IllegalStateException naming the fragment when no
 * arguments were set.
 */
package ua.torreren.app.ui.auth.congratulations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CongratulationsFragment$ArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public CongratulationsFragment$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
