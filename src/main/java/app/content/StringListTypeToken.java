/*
 * Captures List<? extends String> as a runtime type for Gson reads.
 */
package app.content;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
    StringListTypeToken() {
    }
}
