package app.scope;

import component.ScopeSource;

import holder.ScopeHolder;

import kotlin.jvm.functions.Function1;

import org.koin.core.scope.Scope;

public abstract class ScopeComponent implements ScopeSource {
    public static final Function1 getScopeFactory(ScopeComponent scopeComponent) {
        throw null;
    }

    public static final ScopeHolder getScope(ScopeComponent scopeComponent) {
        throw null;
    }

    public static final void setScope(ScopeComponent scopeComponent, Scope scope) {
        throw null;
    }
}
