/*
 * Gson type token that keeps the generic List of PriceInfo type at runtime.
 */
package app.content;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import ua.torreren.app.data.model.PriceInfo;

public final class PriceInfoListToken extends TypeToken<List<? extends PriceInfo>> {
   PriceInfoListToken() {
   }
}
