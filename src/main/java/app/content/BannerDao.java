/*
 * Declares the storage operations for banner rows; the helper's replaceAll clears every stored
 * banner and then inserts the given list, so the table ends up holding only that list.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.local.db.entity.BannerRemote;

public interface BannerDao {
    void clearAll();

    void insertAll(List<BannerRemote> list);

    List<BannerRemote> getAll();

    void replaceAll(List<BannerRemote> list);

    public static abstract class BannerDaoHelper {
        public static void replaceAll(BannerDao $this, List<BannerRemote> list) {
            Intrinsics.checkNotNullParameter(list, "banners");
            $this.clearAll();
            $this.insertAll(list);
        }
    }
}
