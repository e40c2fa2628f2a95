/*
 * Zero-argument function that looks up SessionManager in the Koin scope of the given component,
 * passing along the qualifier and parameter producer. AuthorizationActivity wraps it in a Lazy so
 * the lookup waits until first use.
 */
package ua.torreren.app.ui.auth;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import session.SessionManager;

public final class SessionManagerProvider extends Lambda implements Function0 {

    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public SessionManagerProvider(ComponentCallbacks callbacks,
                                  Qualifier qualifier,
                                  Function0 parameters) {
        // Arity 0 for Kotlin's Lambda base, matching Function0.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each call runs a fresh scope lookup; only the wrapping Lazy caches the result.
        return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SessionManager.class), qualifier, parameters);
    }
}
