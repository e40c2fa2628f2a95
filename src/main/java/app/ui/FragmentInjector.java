/*
 * When invoked, looks up CardTracker in the Koin scope of the given component with the stored
 * qualifier and parameters. BaseViewModelFragment wraps it in a lazy holder, so the lookup runs on
 * first use.
 */
package app.ui;

import android.content.ComponentCallbacks;

import app.adapters.CardTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class FragmentInjector extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Qualifier qualifier;
   final Function0 parameters;

   public FragmentInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // The fragment base passes null for both qualifier and parameters, which resolves the
      // default definition.
      return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(CardTracker.class), this.qualifier, this.parameters);
   }
}
