package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.local.db.entity.Shop;

public interface ShopDao {
    void clearAll();

    void insertAll(List<Shop> list);

    List<Shop> getAll();

    void replaceAll(List<Shop> list);

    public static abstract class ShopDaoHelper {
        public static void replaceAll(ShopDao $this, List<Shop> list) {
            Intrinsics.checkNotNullParameter(list, "shops");
            $this.clearAll();
            $this.insertAll(list);
        }
    }
}
