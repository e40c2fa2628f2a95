package app.request.batch;

import java.util.ArrayList;
import java.util.List;

/**
 * One request of a RequestBatch.
 */
public class Request {

    public static final class RequestHelper {
        private RequestHelper() {
        }

        /** A snapshot: later changes to the batch do not reach the list. */
        static List<Request> buildRequestList(RequestBatch batch) {
            return new ArrayList<>(batch.getRequests());
        }

        static BatchProgress buildProgress(RequestBatch batch) {
            return new BatchProgress(batch.getBatchId(), batch.size());
        }
    }
}
