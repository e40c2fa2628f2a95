package ua.torreren.app.ui.splash;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import creation.CreationExtras;

import functions.ParametersDefinition;

import util.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import util.Reflection;

import launch.SplashViewModel;

import header.HeaderValue;

import di.Scope;

import reflect.KClass;

import injection.KoinAccess;

import app.viewmodel.ViewModelSupport;

/**
 * Creates SplashViewModel in the activity's ViewModelStore, so one instance outlives configuration
 * changes instead of being rebuilt with each activity.
 */
public final class SplashViewModelProvider extends FunctionBase implements ParametersDefinition {
 public SplashViewModelProvider(ComponentActivity activity, HeaderValue qualifiert, ParametersDefinition extrasProducert, ParametersDefinition parameters) {
    super(0);
    this.activity = activity;
    this.qualifier = qualifiert;
    this.extrasProvider = extrasProducert;
    this.parameters = parameters;
 }

 @Override
 public final ViewModel invoke() {
    ComponentActivity vmOwner = this.activity;
    HeaderValue qualifier = this.qualifier;
    ParametersDefinition extrasProvider = this.extrasProvider;
    ParametersDefinition parameters = this.parameters;
    ViewModelStore viewModelStore = vmOwner.getViewModelStore();
    // Uses the extras from extrasProvider when that provider exists and returns non-null.
    // Otherwise it uses the activity's default creation extras.
    CreationExtras extras = (CreationExtras)(extrasProvider != null && (extras = (CreationExtras)extrasProvider.invoke()) != null ? extras : vmOwner.getDefaultViewModelCreationExtras());

    KClass viewModelClass = Reflection.getOrCreateKotlinClass(SplashViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    // The Koin scope comes from the same activity that owns the store.
    Scope scope = KoinAccess.getScope(vmOwner);
   return ViewModelSupport.createViewModelDefaults(viewModelClass, viewModelStore, (String)null, extras, qualifier, scope, parameters, 4, (Object)null);
 }

 final HeaderValue qualifier;
 final ParametersDefinition extrasProvider;
 final ParametersDefinition parameters;
 final ComponentActivity activity;
}
