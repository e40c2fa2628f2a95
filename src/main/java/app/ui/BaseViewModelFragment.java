/*
 * Extends BaseFragment with a view model and a lazily injected CardTracker. The model is made once
 * in onCreate and kept. onViewCreated runs after the binding exists: it binds the model to the
 * getVariableId variable when that is non-null, flushes pending bindings, sets the view's
 * lifecycle owner and calls onViewReady. A recreated view is therefore bound to the same model.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.adapters.CardTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewModelFragment<T extends ViewDataBinding, V extends ViewModel> extends BaseFragment<T> {
   private final Lazy injected;
   private ViewModel viewModel;

   public BaseViewModelFragment() {
      BaseViewModelFragment owner = this;
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      // Thread-safe lazy holder: the Koin lookup runs on the first getInjected or getAnalytics
      // call.
      this.injected = LazyKt.lazy(mode, new FragmentInjector(owner, null, null));
   }

   public abstract V createViewModel();

   public abstract Integer getVariableId();

   protected abstract void onViewReady();

   protected final CardTracker getInjected() {
      return (CardTracker) this.injected.getValue();
   }

   protected final CardTracker getAnalytics() {
      return getInjected();
   }

   public final V getViewModel() {
      ViewModel current = viewModel;
      if (current == null) {
         // Calling before onCreate throws the uninitialized-property exception naming viewModel.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         current = null;
      }

      return (V) current;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
      this.viewModel = this.createViewModel();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {

      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);

      Number variableId;
      if ((variableId = this.getVariableId()) != null) {
         int id = variableId.intValue();
         ViewModel model = this.getViewModel();
         this.getBinding().setVariable(id, model);
      }

      this.getBinding().executePendingBindings();

      // The owner is the view's lifecycle, not the fragment's, so binding observers stop when the
      // view is destroyed even if the fragment lives on.
      this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
      this.onViewReady();
   }
}
