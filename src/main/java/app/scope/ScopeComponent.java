/*
 * Abstract base for Koin Android scope components, declaring static helpers that each take a
 * component and stand for its scope factory and for reading and writing its scope.
 */
package app.scope;

import org.koin.android.scope.AndroidScopeComponent;

import kotlin.jvm.functions.Function1;

import org.koin.core.scope.Scope;

public abstract class ScopeComponent implements AndroidScopeComponent {
    public static final Function1 getScopeFactory(ScopeComponent scopeComponent) {
        throw null;
    }

    public static final Scope getScope(ScopeComponent scopeComponent) {
        throw null;
    }

    public static final void setScope(ScopeComponent scopeComponent, Scope scope) {
        throw null;
    }
}
