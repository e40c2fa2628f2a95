package app.request.batch;

public final class CallbackRunnable implements Runnable {
    public final CallbackTarget target;
    private final RequestContext.RequestListener listener;

    public CallbackRunnable(final CallbackTarget target, final RequestContext.RequestListener listener) {
        super();
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Passes the stored target with the stored listener to invoke, on whichever thread runs this.
        CallbackTarget.invoke(this.target, this.listener);
    }
}
