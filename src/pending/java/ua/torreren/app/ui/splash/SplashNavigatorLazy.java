package ua.torreren.app.ui.splash;

import android.content.ComponentCallbacks;

import functions.ParametersDefinition;

import util.FunctionBase;
import util.Reflection;

import inappupdate.UpdateHandler;

import header.HeaderValue;

import injection.KoinAccess;

/**
 * Lazy initializer that resolves UpdateHandler from the Koin scope of the given component.
 * Qualifier and parameters pass through as given; the splash passes null.
 */
public final class SplashNavigatorLazy extends FunctionBase implements ParametersDefinition {
 public SplashNavigatorLazy(ComponentCallbacks callbacks, HeaderValue qualifier, ParametersDefinition parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
 }

 @Override
 public final Object invoke() {
    return KoinAccess.getScope(this.callbacks)
        .get(Reflection.getOrCreateKotlinClass(UpdateHandler.class), this.qualifier, this.parameters);
 }

 final ComponentCallbacks callbacks;
 final HeaderValue qualifier;
 final ParametersDefinition parameters;
}
