/*
 * Zero-argument Kotlin function that returns the wrapped fragment's host activity, used to reach
 * the activity's ViewModelStore. requireActivity throws IllegalStateException if the fragment is
 * not attached, so invoke belongs only in attached states.
 */
package ua.torreren.app.ui.user_shopping.host;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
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
