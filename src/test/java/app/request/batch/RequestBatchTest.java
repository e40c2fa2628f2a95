package app.request.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class RequestBatchTest {
    @Test
    public void batchCopiesItsInputAndRegistersACallbackOnce() {
        List<Request> input = new ArrayList<>(List.of(new Request()));
        RequestBatch batch = new RequestBatch(input);
        input.add(new Request());
        RequestBatch.BatchCallback callback = b -> { };
        batch.addCallback(callback);
        batch.addCallback(callback);
        assertEquals(1, batch.size());
        assertEquals(1, batch.getCallbacks().size());
        assertFalse(batch.contains("not a request"));
        assertEquals(Integer.parseInt(batch.getBatchId()) + 1, Integer.parseInt(new RequestBatch().getBatchId()));
    }
}
