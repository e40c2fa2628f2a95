package ua.torreren.app.ui.terms;

import androidx.fragment.app.Fragment;

import functions.ParametersDefinition;

import util.FunctionBase;

/**
 * Supplies the fragment as ViewModelStoreOwner, always returning the instance given to the
 * constructor.
 */
public final class TermsOwnerProvider extends FunctionBase implements ParametersDefinition {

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
