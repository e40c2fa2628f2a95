package app.request.batch;

public final class CallbackRunnable implements Runnable {
    public final CallbackTarget target;

    public CallbackRunnable(final CallbackTarget target, final RequestContext.RequestListener listener) {
        super();
        this.target = target;
    }

    @Override
    public final void run() {
        // Passes the stored target with null to invoke, on whichever thread runs this.
        CallbackTarget.invoke(this.target, null);
    }
}
