/*
 * Starts coroutines through the dispatcher found in their context. startCoroutine creates a
 * coroutine from a two-argument block, intercepts it and resumes it with Unit in cancellable mode.
 * startCoroutineDirect does the same for a continuation that already exists. If creation or the
 * first resume throws, the receiver is failed with that throwable, and the throwable is then
 * rethrown to the caller.
 */
package coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineStarter {
    /**
     * The continuation is failed and the throwable is still rethrown, so both the continuation and
     * the caller see the error.
     */
    private static final void resumeWithException(Continuation continuation, Throwable th) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(ResultKt.createFailure(th));
        throw sneakyThrow(th);
    }

    /**
     * The last argument goes to resumeCancellableWith as its cancellation callback and may be
     * null.
     */
    public static final void startCoroutine(Function2 startCoroutine, Object obj, Continuation receiver, Function1 bannerClickListener) {
        Continuation continuation;
        try {
            continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(startCoroutine, obj, receiver));
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, bannerClickListener);
        } catch (Throwable th) {
            resumeWithException(receiver, th);
        }
    }

    /**
     * Bridge for default arguments: if bit value 4 of the mask is set, the callback counts as
     * omitted and becomes null, so i = 4 passes null and i = 0 keeps the given callback; obj2 is
     * ignored.
     */
    public static void startCoroutine$default(Function2 itemAction, Object obj, Continuation continuation, Function1 bannerClickListener, int i, Object obj2) {
        if ((i & 4) != 0) {
            bannerClickListener = null;
        }
        startCoroutine(itemAction, obj, continuation, bannerClickListener);
    }

    /**
     * The first parameter is the coroutine to start, and receiver is used only to report a
     * failure.
     */
    public static final void startCoroutineDirect(Continuation startCoroutineDirect, Continuation receiver) {
        Continuation intercepted;
        try {
            intercepted = IntrinsicsKt.intercepted(startCoroutineDirect);
            Result.Companion companion = Result.Companion;
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithException(receiver, th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
