/*
 * Supplies a fragment's hosting activity on demand as a function with no arguments. invoke goes
 * through requireActivity, which throws when the fragment is not attached, so a returned activity
 * is never null.
 */
package ua.torreren.app.ui.auth.congratulations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CongratulationsFragment$ActivityProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public CongratulationsFragment$ActivityProvider(Fragment fragment) {
        // The 0 passed to the lambda base is the function's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity;
    }
}
