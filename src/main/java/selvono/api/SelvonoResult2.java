/*
 * Models an operation outcome as one of two nested final subtypes: Error, carrying a
 * SelvonoErrorCode, or Success, carrying any non-null data object. Both subtypes check their field
 * for null at construction and define equality, hashing and text on that single field.
 */
package selvono.api;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.network.selvono.data.enums.SelvonoErrorCode;

public abstract class SelvonoResult2 {

    // Constructor called by the nested result types.
    public SelvonoResult2(DefaultConstructorMarker marker) {
        // The marker argument is ignored and only gives the nested subtypes a reachable
        // constructor, which then delegates to the private one.
        this();
    }

    private SelvonoResult2() {}

    public static final class Error extends SelvonoResult2 {
        private final SelvonoErrorCode error;

        public Error(SelvonoErrorCode error) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final SelvonoErrorCode getError() {
            return this.error;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            // A reference comparison, so two Errors are equal only when they hold the very same
            // SelvonoErrorCode instance.
            return this.error == ((Error) other).error;
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "Error(error=" + this.error + ")";
        }
    }

    public static final class Success extends SelvonoResult2 {
        private final Object data;

        public Success(Object data) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final Object getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            // Intrinsics.areEqual handles nulls and otherwise defers to data.equals, so equality
            // follows the payload's own equals.
            return Intrinsics.areEqual(this.data, ((Success) other).data);
        }

        public int hashCode() {
            // Cannot throw on null because the constructor rejected null data, and it agrees with
            // equals by delegating to the payload.
            return this.data.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }
}
