/*
 * Models the outcomes of a product scan as a closed set of result types: a found product with its
 * data, an error with an optional message, and three outcomes without data. The three data-free
 * outcomes are single shared instances that compare equal by type, so callers can match them
 * either with equals or by identity.
 */
package ua.torreren.app.ui.product_scanner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.model.Product;

public abstract class ScanResult {

    public static final class ProductFound extends ScanResult {
        private final Product product;

        /**
         * The product is checked at construction, so getProduct never returns null.
         */
        public ProductFound(Product product) {
            super(null);
            Intrinsics.checkNotNullParameter(product, "product");

            this.product = product;
        }

        public final Product getProduct() {
            return this.product;
        }
    }

    public static final class ProductNotFound extends ScanResult {
        public static final ProductNotFound INSTANCE = new ProductNotFound();

        private ProductNotFound() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ProductNotFound;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals, since every instance of this type
            // compares equal.
            return -1491286021;
        }

        @Override
        public String toString() {
            return "ProductNotFound";
        }
    }

    public static final class ProductSslError extends ScanResult {
        public static final ProductSslError INSTANCE = new ProductSslError();

        private ProductSslError() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ProductSslError;
        }

        @Override
        public int hashCode() {
            // Constant for the same reason as the other data-free results: all instances are
            // equal.
            return 1952975592;
        }

        @Override
        public String toString() {
            return "ProductSslError";
        }
    }

    public static final class ErrorMessage2 extends ScanResult {
        /**
         * May be null, and nothing in this type supplies fallback text.
         */
        private final String message;

        public ErrorMessage2(String message) {
            super(null);
            this.message = message;
        }

        /**
         * When bit 0 of i is set, the passed text is dropped. For example, i = 1 gives a null
         * message whatever str holds, while i = 0 keeps str.
         */
        public ErrorMessage2(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : str);
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public static final class ConnectError extends ScanResult {
        public static final ConnectError INSTANCE = new ConnectError();

        private ConnectError() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ConnectError;
        }

        @Override
        public int hashCode() {
            // Constant, matching equals, which accepts any ConnectError.
            return -850823455;
        }

        @Override
        public String toString() {
            return "ConnectError";
        }
    }

    private ScanResult() {
    }

    /**
     * Subclasses pass null here; the marker is ignored and the private constructor runs.
     */
    public ScanResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
