package ua.torreren.app.ui.splash;

import android.content.ComponentCallbacks;

import functions.ParametersDefinition;

import util.FunctionBase;
import util.Reflection;

import card.CardViewModel;

import header.HeaderValue;

import injection.KoinAccess;

/**
 * Lazy initializer that resolves CardViewModel from the Koin scope of the given component.
 * Qualifier and parameters pass through as given; the splash passes null.
 */
public final class SplashCardViewModelLazy extends FunctionBase implements ParametersDefinition {
 public SplashCardViewModelLazy(ComponentCallbacks callbacks, HeaderValue qualifier, ParametersDefinition parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
 }

 @Override
 public final Object invoke() {
    return KoinAccess.getScope(this.callbacks)
        .get(Reflection.getOrCreateKotlinClass(CardViewModel.class), this.qualifier, this.parameters);
 }

 final ComponentCallbacks callbacks;
 final HeaderValue qualifier;
 final ParametersDefinition parameters;
}
