/*
 * Adapts a Kotlin no-argument function to AppBarConfiguration's navigate-up listener. It invokes
 * the function on each up navigation and compares adapters by the wrapped function.
 */
package app.shop;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    private final Function0 function;

    public FunctionObserver(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean onNavigateUp() {
        // The function must return a non-null Boolean, or the cast fails.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    public final boolean equals(Object other) {
        // Equality and hashCode follow the delegate, so two adapters around the same function are
        // equal.
        if ((other instanceof AppBarConfiguration.OnNavigateUpListener) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
