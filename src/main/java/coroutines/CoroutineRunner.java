/*
 * Runs a suspending two-argument block directly on the calling thread, in two forms. runCoroutine
 * wraps the caller's continuation with the debug probe and installs the context's thread-local
 * elements around the call. It then delivers any immediate result or synchronous throw through
 * resumeWith. runCoroutineUnintercepted uses a scope coroutine as the continuation and passes any
 * immediate outcome to that coroutine's one-time completion. It then returns the unboxed value or
 * COROUTINE_SUSPENDED, or it rethrows the recorded cause.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

public abstract class CoroutineRunner {
    public static final void runCoroutine(Function2 runCoroutine, Object obj, Continuation receiver) {
        Continuation completion = DebugProbesKt.probeCoroutineCreated(receiver);
        Object result;
        try {
            CoroutineContext context = receiver.getContext();
            Object updateThreadContext = ThreadContextKt.updateThreadContext(context, null);
            try {
                // The block gets the probed completion as its continuation, so a later resume
                // after a suspension also goes through it.
                result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(runCoroutine, 2)).invoke(obj, completion);
            } finally {
                // Restoring in finally puts the thread's context back even when the block throws.
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            // A synchronous throw becomes a failed Result delivered to the completion, so nothing
            // propagates to the caller.
            completion.resumeWith(ResultKt.createFailure(th2));
            return;
        }
        // COROUTINE_SUSPENDED means the block will resume the completion itself later, so resuming
        // here as well would complete it twice.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(result);
        }
    }

    public static final Object runCoroutineUnintercepted(ScopeCoroutine cancellableContinuation, Object t, Function2 block) {
        Object result;
        try {
            result = ((Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)).invoke(t, cancellableContinuation);
        } catch (Throwable th) {
            // A throw is recorded as CompletedExceptionally with the handled flag false, so it
            // takes the same completion path as a returned value.
            result = new CompletedExceptionally(th, false);
        }
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        // makeCompletingOnce completes the coroutine at most once, and its return tells whether it
        // finished, is waiting for children, or ended exceptionally.
        Object tryResume = cancellableContinuation.makeCompletingOnce$kotlinx_coroutines_core(result);
        // While children are still running, the scope completes later, so the caller sees a
        // suspension.
        if (tryResume == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (tryResume instanceof CompletedExceptionally) {
            // If the final state is exceptional, its cause is rethrown without being declared.
            throw sneakyThrow(((CompletedExceptionally) tryResume).cause);
        }
        // unboxState unwraps the stored final state into the plain value handed back to the
        // caller.
        return JobSupportKt.unboxState(tryResume);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
