/*
 * Wraps a fragment as a no-argument function returning its host activity; requireActivity throws
 * if the fragment is not attached. BaseErrorFragment.createViewModel calls it to reach the
 * activity's ViewModelStore.
 */
package app.auth2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final FragmentActivity invoke() {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity;
    }

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
