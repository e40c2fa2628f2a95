/*
 * A list of Request objects that forwards every List operation to its own ArrayList, and also
 * carries a batch id, a list of completion callbacks and an optional Handler. Each instance takes
 * a distinct id from one static counter shared by all batches. The Object-typed List methods
 * (contains, indexOf, lastIndexOf, remove) turn away arguments that are not Requests, then call
 * typed Request versions that run AbstractList's default scans over get and size. Building the
 * request list and the progress is passed to Request.RequestHelper, with this batch as the
 * argument.
 */
package app.request.batch;

import android.os.Handler;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestBatch extends AbstractList<Request> {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by every batch. incrementAndGet keeps ids distinct even when batches are built on
     * several threads at once.
     */
    private static final AtomicInteger idCounter = new AtomicInteger();
    private final String batchId;
    private int timeout;
    private String tag;
    private Handler callbackHandler;
    private List<BatchCallback> callbacks;
    private List<Request> requests;

    public RequestBatch(Collection<Request> requests) {
        super();

        Intrinsics.checkNotNullParameter(requests, "requests");
        // Incrementing before reading means the first batch gets "1", the second "2", and so on.
        batchId = String.valueOf(idCounter.incrementAndGet());
        callbacks = new ArrayList<>();
        // Copies the caller's elements into a new ArrayList, so later changes to the caller's
        // collection do not reach the batch.
        this.requests = new ArrayList<>((Collection<? extends Request>) requests);
    }

    public RequestBatch(Request... requests) {
        super();

        Intrinsics.checkNotNullParameter(requests, "requests");
        batchId = String.valueOf(idCounter.incrementAndGet());
        callbacks = new ArrayList<>();
        // The array view is copied into an ArrayList so the batch can grow and shrink, which a
        // fixed-size array view cannot.
        this.requests = new ArrayList<>((Collection<? extends Request>) ArraysKt.asList(requests));
    }

    private final List<Request> buildRequestList() {
        return Request.RequestHelper.buildRequestList(this);
    }

    private final BatchProgress buildProgress() {
        return Request.RequestHelper.buildProgress(this);
    }

    public Request get(int index) {
        return (Request) this.requests.get(index);
    }

    public final String getTag() {
        return this.tag;
    }

    public final Handler getHandler() {
        return this.callbackHandler;
    }

    public final List<BatchCallback> getCallbacks() {
        return this.callbacks;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final List<Request> getRequests() {
        return this.requests;
    }

    public int getRequestCount() {
        return this.requests.size();
    }

    public final int getTimeout() {
        return this.timeout;
    }

    public int indexOfRequest(final Request request) {
        // AbstractList.indexOf walks the list through get and size and compares with equals, so a
        // null argument finds the first null element.
        return super.indexOf(request);
    }

    public int lastIndexOfRequest(final Request request) {
        return super.lastIndexOf(request);
    }

    /**
     * Routes to removeRequestAt, so positional removal from any entry point ends up in the backing
     * list.
     */
    public final Request remove(int index) {
        return this.removeRequestAt(index);
    }

    public boolean removeRequest(final Request request) {
        // AbstractCollection.remove finds the element with an iterator and removes it through
        // AbstractList's iterator, which calls remove(int) and so reaches removeRequestAt.
        return super.remove(request);
    }

    public Request removeRequestAt(int index) {
        List requestList = (List) this.requests;
        return (Request) requestList.remove(index);
    }

    public Request setRequest(int index, Request element) {
        Intrinsics.checkNotNullParameter(element, "element");
        List requestList = (List) this.requests;
        return (Request) requestList.set(index, element);
    }

    public final void setHandler(Handler handler) {
        this.callbackHandler = handler;
    }

    /**
     * Both add overloads go through insertRequest or addRequest, which reject a null element
     * before it reaches the backing list.
     */
    public void add(final int index, final Request element) {
        this.insertRequest(index, element);
    }

    public boolean add(final Request element) {
        return this.addRequest(element);
    }

    public void clear() {
        this.requests.clear();
    }

    public final boolean contains(final Object element) {
        // A null argument passes this check and is searched for as a null Request. Any other type
        // returns false without scanning.
        if(element != null && !(element instanceof Request)) {
            return false;
        }
        return this.containsRequest((Request) element);
    }

    public void insertRequest(final int index, final Request element) {
        Intrinsics.checkNotNullParameter(element, "element");
        this.requests.add(index, element);
    }

    public boolean addRequest(final Request element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.requests.add(element);
    }

    public final void addCallback(BatchCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Callbacks are compared with equals, so adding the same callback twice leaves one entry.
        // The check is a linear scan of the callback list.
        if(!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }

    }

    public final int indexOf(final Object element) {
        if(element != null && !(element instanceof Request)) {
            return -1;
        }
        return this.indexOfRequest((Request) element);
    }

    public boolean containsRequest(final Request request) {
        return super.contains(request);
    }

    public final List<Request> getRequestList() {
        // The result comes from Request.RequestHelper, which receives this whole batch.
        return this.buildRequestList();
    }

    public final int lastIndexOf(final Object element) {
        if(element != null && !(element instanceof Request)) {
            return -1;
        }
        return this.lastIndexOfRequest((Request) element);
    }

    public final BatchProgress getProgress() {
        return this.buildProgress();
    }

    public Request set(int index, Request element) {
        return this.setRequest(index, element);
    }

    public final int size() {
        // Size comes from the backing list, and AbstractList's iterators and scans depend on it
        // together with get.
        return this.getRequestCount();
    }

    public final boolean remove(final Object element) {
        if(element != null && !(element instanceof Request)) {
            return false;
        }
        return this.removeRequest((Request) element);
    }

    public interface BatchCallback {
        void onBatchCompleted(RequestBatch batch);
    }

    /**
     * Has no members. The constructor that takes a DefaultConstructorMarker only chains to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
