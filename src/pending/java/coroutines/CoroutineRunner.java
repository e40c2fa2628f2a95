package coroutines;

import functions.ItemAction;

import jobs.ExceptionalResult;
import jobs.JobStates;

import jvm.TypeChecks;

import core.Result;
import core.ResultKt;

import continuations.CallbackHelper;
import continuations.Continuation;

import internals.CancellableContinuation;
import internals.ThreadContext;

import intrinsics.CoroutineIntrinsics;

import probes.CoroutineProbes;

public abstract class CoroutineRunner {
    /**
     * Runs the block on the calling thread with receiver's context installed. A value or a
     * throwable from the block reaches the probed completion and is never returned or thrown.
     */
    public static final void runCoroutine(ItemAction runCoroutine, Object obj, Continuation receiver) {
        Continuation completion = CoroutineProbes.probeCreated(receiver);
        Object result;
        try {
            CallbackHelper context = receiver.getContext();
            Object updateThreadContext = ThreadContext.updateThreadContext(context, null);
            try {
                result = ((ItemAction) TypeChecks.asFunction(runCoroutine, 2)).invoke(obj, completion);
            } finally {
                // Restored even when the block throws, so the thread keeps its previous context
                // afterwards.
                ThreadContext.restoreThreadContext(context, updateThreadContext);
            }
        } catch (Throwable th2) {
            Result.Companion companion2 = Result.Companion;
            completion.resumeWith(Result.constructorImpl(ResultKt.createFailure(th2)));
            return;
        }
        // A suspended block resumes completion itself later. Resuming here as well would deliver a
        // second result.
        if (result != CoroutineIntrinsics.getCoroutineSuspended()) {
            completion.resumeWith(Result.constructorImpl(result));
        }
    }

    /**
     * A throw from block is wrapped as an ExceptionalResult, so it passes through tryResume like
     * any other value.
     */
    public static final Object runCoroutineUnintercepted(CancellableContinuation cancellableContinuation, Object t, ItemAction block) {
        Object result;
        try {
            result = ((ItemAction) TypeChecks.asFunction(block, 2)).invoke(t, cancellableContinuation);
        } catch (Throwable th) {
            result = new ExceptionalResult(th, false, 2, null);
        }
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            return CoroutineIntrinsics.getCoroutineSuspended();
        }
        Object tryResume = cancellableContinuation.tryResume(result);
        // When tryResume reports COMPLETING_ALREADY, this result is dropped and the call reports
        // suspension instead.
        if (tryResume == JobStates.COMPLETING_ALREADY) {
            return CoroutineIntrinsics.getCoroutineSuspended();
        }
        // A failure that was accepted by tryResume is rethrown to the caller as its original
        // cause.
        if (tryResume instanceof ExceptionalResult) {
            throw sneakyThrow(((ExceptionalResult) tryResume).cause);
        }
        return JobStates.unboxState(tryResume);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
