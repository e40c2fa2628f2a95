/*
 * Adds view-model binding and a lazily injected CardTracker to BaseActivity. After the layout is
 * set, onCreate puts a new view model into the binding variable from getVariableId, flushes
 * pending bindings, and makes the activity the lifecycle owner. It then calls onBindingReady,
 * where subclasses can use the bound views.
 */
package app.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.adapters.CardTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseBindingActivity<T extends ViewDataBinding, V extends ViewModel> extends BaseActivity<T> {
    private final Lazy injected;

    public BaseBindingActivity() {
        BaseBindingActivity owner = this;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED gives one lookup across threads, run by the first getInjected or
        // getAnalytics call.
        this.injected = LazyKt.lazy(mode, new ActivityInjector(owner, null, null));
    }

    protected abstract Integer getVariableId();

    protected final CardTracker getInjected() {
        return (CardTracker) this.injected.getValue();
    }

    public abstract V createViewModel();

    /**
     * Each call builds a new model through createViewModel rather than returning the one bound in
     * onCreate.
     */
    public V getViewModel() {
        return createViewModel();
    }

    protected final CardTracker getAnalytics() {
        return getInjected();
    }

    protected abstract void onBindingReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Number variableId;
        if ((variableId = this.getVariableId()) != null) {
            int id = variableId.intValue();
            ViewModel viewModel = this.createViewModel();
            this.getBinding().setVariable(id, viewModel);
        }

        this.getBinding().executePendingBindings();

        this.getBinding().setLifecycleOwner(this);
        this.onBindingReady();
    }
}
