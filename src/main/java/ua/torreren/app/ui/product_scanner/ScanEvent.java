/*
 * Defines two user events a product-scan screen can emit, retry and dismiss, each kept as one
 * shared instance of a closed event type.
 */
package ua.torreren.app.ui.product_scanner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScanEvent {

    public static final class Retry extends ScanEvent {
        public static final Retry INSTANCE = new Retry();

        private Retry() {
            super(null);
        }
    }

    public static final class Dismiss extends ScanEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    private ScanEvent() {
    }

    /**
     * Subclasses pass null here; the marker is ignored and the private constructor runs.
     */
    public ScanEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
