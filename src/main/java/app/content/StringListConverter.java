/*
 * Converts string lists to a JSON array with Gson and back, writing a null list as [].
 */
package app.content;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringListConverter {
    public final String toJson2(List<String> list) {
        String json = new Gson().toJson(list == null ? CollectionsKt.emptyList() : list);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public final List<String> fromJson2(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        Type type = new StringListTypeToken().getType();
        // An empty string or the text null makes Gson return null, which the next check turns into
        // an exception.
        Object result = new Gson().fromJson(str, type);
        Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
        return (List) result;
    }
}
