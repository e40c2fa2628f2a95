package app.request.batch;

public final class ForwardingCallback implements Request.RequestCallback {

    public ForwardingCallback(final Request.RequestCallbackHolder target) {
        super();
    }

    @Override
    public final void onComplete(final RequestResult result) {
        // Each result goes straight to deliver, with null as the first argument.
        Request.RequestExecutor.deliver(null, result);
    }
}
