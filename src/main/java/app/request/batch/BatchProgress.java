package app.request.batch;

/**
 * How far a batch has got: its id and how many requests it holds.
 */
public final class BatchProgress {
    public final String batchId;
    public final int total;

    BatchProgress(String batchId, int total) {
        this.batchId = batchId;
        this.total = total;
    }
}
