package app.request.batch;

public final class ForwardingCallback implements Request.RequestCallback {

    private final Request.RequestCallbackHolder target;

    public ForwardingCallback(final Request.RequestCallbackHolder target) {
        super();
        this.target = target;
    }

    @Override
    public final void onComplete(final RequestResult result) {
        // Each result goes straight to deliver, with the target holder as the first argument.
        Request.RequestExecutor.deliver(target, result);
    }
}
