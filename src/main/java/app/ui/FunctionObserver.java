/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value to that
 * function.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<T, ?> function;

    public FunctionObserver(Function1<T, ?> function) {

        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final T value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {

        boolean result = true;
        // Two observers are equal when both are function adapters wrapping equal functions, so
        // lookups match on the wrapped function, not the wrapper.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            result = false;
        }

        if (result) {

            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // The hash follows the wrapped function, matching equals.
        return this.getFunctionDelegate().hashCode();
    }
}
