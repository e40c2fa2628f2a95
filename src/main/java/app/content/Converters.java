/*
 * Converts between column values and model types, in pairs of opposite directions: a Date and
 * epoch milliseconds, a list of DiscountType constants and a comma-joined string of their names,
 * and a list of PriceInfo and a Gson JSON array. ScannerProductDaoImpl calls the to-column side
 * when binding a row and the from-column side when reading one back. Null input gives null for the
 * date pair, an empty string or "[]" for the writers, and an empty list for the readers.
 */
package app.content;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.adapters.DiscountType;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import ua.torreren.app.data.model.PriceInfo;

public final class Converters {

    public final Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

    public final Date timestampToDate(Long value) {
        return value != null ? new Date(value) : null;
    }

    /**
     * Joins constant names with commas and no trailing comma, so two constants X and Y give "X,Y"
     * and a one-element list gives "X". A null or empty list gives "". The index check can only
     * trip once the count passes Integer.MAX_VALUE.
     */
    public final String discountTypesToString(List<? extends DiscountType> discountTypes) {
        String result = "";
        if (discountTypes != null) {
            int index = 0;
            for (DiscountType discountType : discountTypes) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                DiscountType element = discountType;
                String str = index != discountTypes.size() - 1 ? element.name() + "," : element.name();
                result = result + str;
                index++;
            }
        }
        return result;
    }

    /**
     * Splits on commas and maps each piece with valueOf, which throws IllegalArgumentException for
     * an unknown name or an empty piece, so "X," fails on its trailing empty piece. Null or ""
     * gives an empty list.
     */
    public final List<DiscountType> stringToDiscountTypes(String discountTypes) {
        if (discountTypes != null && discountTypes.length() != 0) {
            List<String> split = StringsKt.split((CharSequence) discountTypes, new String[]{","}, false, 0);
            List<DiscountType> result = new ArrayList<>();
            if (split != null) {
                for (String element : split) {
                    result.add(DiscountType.valueOf(element));
                }
            }
            return (List) result;
        }
        return CollectionsKt.emptyList();
    }

    public final List<PriceInfo> stringToPriceInfoList(String jsonString) {
        // The token keeps the element type, so Gson builds PriceInfo objects instead of maps.
        Type type = new PriceInfoListToken().getType();
        // Gson returns null for null or empty input, so that case yields an empty list.
        List<PriceInfo> result = (List<PriceInfo>) new Gson().fromJson(jsonString, type);
        return result != null ? result : CollectionsKt.emptyList();
    }

    public final String priceInfoListToString(List<PriceInfo> priceInfoList) {
        // A null list is written as "[]", so the result is never null.
        String json = new Gson().toJson(priceInfoList == null ? CollectionsKt.emptyList() : priceInfoList);
        return json;
    }
}
