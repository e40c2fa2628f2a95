/*
 * Base for fragments whose view comes from a data-binding layout. onCreateView inflates the
 * subclass's layout, stores the binding and returns its root view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    private ViewDataBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Passing false keeps the root out of container, because the fragment manager adds the
        // returned view itself; attaching it here would add it twice.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        binding = inflated;

        return getBinding().getRoot();
    }

    public abstract int getLayoutId();

    public final T getBinding() {

        ViewDataBinding current = binding;
        if (current == null) {

            // Access before onCreateView throws an exception naming binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }

        return (T) current;
    }
}
