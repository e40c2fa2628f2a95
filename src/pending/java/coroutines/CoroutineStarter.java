package coroutines;

import functions.BannerClickListener;
import functions.ItemAction;

import core.Result;
import core.ResultKt;
import core.Unit;

import continuations.Continuation;

import internals.Cancellable;

import intrinsics.CoroutineIntrinsics;

public abstract class CoroutineStarter {
    /**
     * Reports th to the continuation as a failed Result, then rethrows the same throwable
     * unchecked so the caller also sees it.
     */
    private static final void resumeWithException(Continuation continuation, Throwable th) {
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructorImpl(ResultKt.createFailure(th)));
        throw sneakyThrow(th);
    }

    /**
     * Creates a coroutine from startCoroutine with obj as receiver, intercepts it and starts it
     * with Unit. Any throwable from creation or start is sent to receiver and then rethrown.
     */
    public static final void startCoroutine(ItemAction startCoroutine, Object obj, Continuation receiver, BannerClickListener bannerClickListener) {
        Continuation continuation;
        try {
            continuation = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(startCoroutine, obj, receiver));
            Result.Companion companion = Result.Companion;
            Cancellable.startCancellable(continuation, Result.constructorImpl(Unit.INSTANCE), bannerClickListener);
        } catch (Throwable th) {
            resumeWithException(receiver, th);
        }
    }

    public static void startCoroutine$default(ItemAction itemAction, Object obj, Continuation continuation, BannerClickListener bannerClickListener, int i, Object obj2) {
        // Bit 4 of the mask marks the listener as omitted, so it defaults to null. Other bits are
        // ignored.
        if ((i & 4) != 0) {
            bannerClickListener = null;
        }
        startCoroutine(itemAction, obj, continuation, bannerClickListener);
    }

    /**
     * The continuation is already built here, so only interception and start happen. Failures go
     * to receiver the same way.
     */
    public static final void startCoroutineDirect(Continuation startCoroutineDirect, Continuation receiver) {
        Continuation intercepted;
        try {
            intercepted = CoroutineIntrinsics.intercepted(startCoroutineDirect);
            Result.Companion companion = Result.Companion;
            Cancellable.startDirect$default(intercepted, Result.constructorImpl(Unit.INSTANCE), null, 2, null);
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
