package ua.torreren.app.ui.terms;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment it was built with. TermsFragment invokes it to use that fragment's own
 * ViewModelStore as the owner of TermsViewModel.
 */
public final class TermsOwnerProvider extends Lambda implements Function0 {

    @Override
    public final Fragment invoke() {
        return fragment;
    }

    final Fragment fragment;

    public TermsOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
