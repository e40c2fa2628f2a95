package app.adapters;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ua.torreren.app.data.local.db.entity.Shop;

/**
 * Closed set of shop screen states. EmptyState and LoadingState are singletons, so they can be
 * compared by identity.
 */
public abstract class ShopState {

    public static final class EmptyState extends ShopState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ErrorState extends ShopState {
        private final String message;

        /**
         * The message is not null-checked and may be null.
         */
        public ErrorState(String str) {
            super((DefaultConstructorMarker) null);
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public static final class LoadingState extends ShopState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class SuccessState extends ShopState {
        private final Shop shop;

        /**
         * A success state always carries a non-null shop.
         */
        public SuccessState(Shop shop) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(shop, "shop");
            this.shop = shop;
        }

        public final Shop getShop() {
            return this.shop;
        }
    }

    /**
     * All subclasses are nested here, so no outside code builds another state kind.
     */
    public ShopState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ShopState() {
    }
}
