/*
 * Progress states of an update check and flow; isFailed groups the outcomes after which nothing
 * proceeds, including having no update.
 */
package inappupdate;

public enum UpdateStatus {
    UNDEFINED,

    CHECK_UPDATE_IN_PROGRESS,
    CHECK_UPDATE_ERROR,

    UPDATE_REQUEST_SUCCESS,
    UPDATE_REQUEST_ERROR,
    NO_UPDATES_AVAILABLE,

    UPDATE_ERROR,
    UPDATE_IN_PROGRESS,
    UPDATE_FINISHED;

    public final boolean isFailed() {
        return this == NO_UPDATES_AVAILABLE
                || this == CHECK_UPDATE_ERROR
                || this == UPDATE_ERROR
                || this == UPDATE_REQUEST_ERROR;
    }
}
