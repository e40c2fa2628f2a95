/*
 * Initializer for a lazy property. When invoked, it resolves CardViewModel from the Koin scope of
 * the given component, passing the stored qualifier and parameters. SplashActivity wraps it in a
 * synchronized lazy, so it runs at most once per activity instance.
 */
package ua.torreren.app.ui.splash;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import card.CardViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class SplashCardViewModelLazy extends Lambda implements Function0 {
 public SplashCardViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
 }

 @Override
 public final Object invoke() {
    return AndroidKoinScopeExtKt.getKoinScope(this.callbacks)
        .get(Reflection.getOrCreateKotlinClass(CardViewModel.class), this.qualifier, this.parameters);
 }

 final ComponentCallbacks callbacks;
 final Qualifier qualifier;
 final Function0 parameters;
}
