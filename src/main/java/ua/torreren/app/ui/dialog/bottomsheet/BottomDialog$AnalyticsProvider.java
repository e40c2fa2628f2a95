/*
 * A no-argument function that resolves a CardTracker from the Koin container reached through the
 * given component callbacks. It passes on the stored qualifier and parameters, which may be null.
 * Each call performs a lookup, so BottomDialog wraps it in a synchronized lazy to resolve the
 * tracker once, on first use.
 */
package ua.torreren.app.ui.dialog.bottomsheet;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.adapters.CardTracker;

public final class BottomDialog$AnalyticsProvider extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public BottomDialog$AnalyticsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Qualifier trackerQualifier = this.qualifier;
        Function0 trackerParameters = this.parameters;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CardTracker.class), trackerQualifier, trackerParameters);
    }
}
