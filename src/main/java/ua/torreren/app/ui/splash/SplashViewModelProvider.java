/*
 * Initializer for SplashActivity's lazy view model. When invoked, it takes the activity's
 * ViewModelStore and chooses creation extras. It then asks ViewModelSupport for a SplashViewModel,
 * passing the activity's Koin scope together with the stored qualifier and parameters. Going
 * through the store ties the view model to that activity's ViewModelStore rather than to a plain
 * Koin lookup.
 */
package ua.torreren.app.ui.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import launch.SplashViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.scope.Scope;

import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.viewmodel.ViewModelSupport;

public final class SplashViewModelProvider extends Lambda implements Function0 {
 public SplashViewModelProvider(ComponentActivity activity, Qualifier qualifiert, Function0 extrasProducert, Function0 parameters) {
    super(0);
    this.activity = activity;
    this.qualifier = qualifiert;
    this.extrasProvider = extrasProducert;
    this.parameters = parameters;
 }

 @Override
 public final ViewModel invoke() {
    ComponentActivity vmOwner = this.activity;
    Qualifier qualifier = this.qualifier;
    Function0 extrasProvider = this.extrasProvider;
    Function0 parameters = this.parameters;
    ViewModelStore viewModelStore = vmOwner.getViewModelStore();
    CreationExtras extras;
    // Uses the extras provider's result when a provider exists and returns non-null, otherwise the
    // activity's default creation extras. SplashActivity passes a null provider, so the defaults
    // are used there.
    extras = (CreationExtras)(extrasProvider != null && (extras = (CreationExtras)extrasProvider.invoke()) != null ? extras : vmOwner.getDefaultViewModelCreationExtras());

    KClass viewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    Scope scope = AndroidKoinScopeExtKt.getKoinScope(vmOwner);
   return ViewModelSupport.createViewModelDefaults$default(viewModelClass, viewModelStore, (String)null, extras, qualifier, scope, parameters, 4, (Object)null);
 }

 final Qualifier qualifier;
 final Function0 extrasProvider;
 final Function0 parameters;
 final ComponentActivity activity;
}
