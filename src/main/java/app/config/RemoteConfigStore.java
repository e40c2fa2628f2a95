/*
 * Keeps one process-wide RemoteConfig built from Firebase Remote Config. loadConfig nests every
 * non-empty value under its own key and has Gson parse the combined JSON into the static config
 * that getConfig returns. getConfig returns null until a load succeeds, and a failed load is
 * logged and leaves the previous config in place.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.adapters.Log2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import ua.torreren.app.data.firebase.models.RemoteConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class RemoteConfigStore {
    private static RemoteConfig config;
    public static final RemoteConfigStore INSTANCE = new RemoteConfigStore();
    private static final List<String> CONFIG_KEYS = CollectionsKt.listOf("features", "additionalFeatures");

    private RemoteConfigStore() {
    }

    public final RemoteConfig getConfig() {
        return config;
    }

    // Merges the non-empty JSON values of the remote keys into one object and parses it.
    public final void loadConfig() {
        try {
            Map linkedHashMap = new LinkedHashMap();
            for (String str : CONFIG_KEYS) {
                String string = FirebaseRemoteConfig.getInstance().getString(str);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // An unset key yields an empty string and is left out, so with only features set
                // the merged text is {"features":{...}}.
                if (string.length() > 0) {
                    // A value that is not a JSON object throws here, and the catch below abandons
                    // the whole load.
                    linkedHashMap.put(str, new JSONObject(string));
                }
            }
            String jSONObject = new JSONObject(MapsKt.toMap(linkedHashMap)).toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
            config = (RemoteConfig) new Gson().fromJson(jSONObject, RemoteConfig.class);
        } catch (Exception exception) {
            Log2.logger.error(this, exception.getMessage(), exception);
        }
    }
}
