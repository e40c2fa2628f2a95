package shop;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import ua.torreren.app.data.local.db.entity.Shop;

public class ShopFilterTest {
    private static Shop shop(String id, String city, String address) {
        return new Shop(id, "Shop " + id, address, 0.0, 0.0, city, 1, "", "", "", "", null, "");
    }

    @Test
    public void everyWordMustMatchTheCityOrTheAddress() {
        Shop center = shop("1", "Kyiv", "Center street 1");
        Shop west = shop("2", "Lviv", "Center street 2");
        Shop north = shop("3", "Kyiv", "North road 3");
        List<Shop> shops = Arrays.asList(center, west, north);
        assertEquals(Arrays.asList(center), ShopFilter.Companion.filterShops(shops, "kyiv CENTER"));
        assertEquals(Arrays.asList(center, west), ShopFilter.Companion.filterShops(shops, "street"));
    }
}
