/*
 * Runs a handler on an element that could not be delivered and keeps its failures from escaping.
 * createUndeliveredHandler wraps the call as a one-argument function that ignores its Throwable
 * argument. callUndeliveredHandler reports any failure to the context's coroutine exception
 * handler. callUndeliveredHandlerSafely gathers failures into one UndeliveredElementException.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class UndeliveredElementKt {
    public static final Function1 createUndeliveredHandler(
        final Function1 handler,
        final Object element,
        final CoroutineContext context) {

        final class UndeliveredHandler extends Lambda implements Function1 {
            UndeliveredHandler() {
                super(1);
            }

            public final void handle(final Throwable x) {
                callUndeliveredHandler(handler, element, context);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        return new UndeliveredHandler();
    }

    public static final void callUndeliveredHandler(final Function1 handler, final Object element, final CoroutineContext context) {
        UndeliveredElementException ex;
        // Passing null turns any handler failure into a new exception, which goes to the context's
        // handler instead of propagating to the caller.
        if ((ex = callUndeliveredHandlerSafely(handler, element, null)) != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, ex);
        }
    }

    public static final UndeliveredElementException callUndeliveredHandlerSafely(
        final Function1 handler,
        final Object element,
        final UndeliveredElementException ex) {

        try {
            handler.invoke(element);
        } catch (Throwable thrown) {
            // On the first failure, or when the throwable is already the cause, a fresh exception
            // naming the element is returned; any other failure is added as suppressed to the
            // given exception, so several handler errors collect in one.
            if (ex == null || ex.getCause() == thrown) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, thrown);
            }

            ExceptionsKt.addSuppressed(ex, thrown);
        }

        return ex;
    }

    public static UndeliveredElementException callUndeliveredHandlerSafelyWithDefaults(
        final Function1 handler,
        final Object element,
        UndeliveredElementException ex,
        final int mask,
        final Object marker) {

        // Bit value 2 in mask marks ex as not supplied, so it defaults to null; with mask 2, for
        // example, any failure starts a fresh exception.
        if ((mask & 2) != 0) {
            ex = null;
        }

        return callUndeliveredHandlerSafely(handler, element, ex);
    }
}
