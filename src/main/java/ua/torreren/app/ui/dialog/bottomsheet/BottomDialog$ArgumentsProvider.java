/*
 * A no-argument function that returns the fragment's arguments bundle when called and fails with
 * IllegalStateException when the fragment has none, so reading arguments is deferred until first
 * use.
 */
package ua.torreren.app.ui.dialog.bottomsheet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BottomDialog$ArgumentsProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            // The message names the fragment so the failing screen can be identified.
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public BottomDialog$ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
