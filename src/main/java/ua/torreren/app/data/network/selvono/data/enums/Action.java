/*
 * Two actions, each carrying the same wire string in its @SerializedName and in value, so Gson
 * output and getValue() agree; entries caches a Kotlin EnumEntries view of values().
 */
package ua.torreren.app.data.network.selvono.data.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Action {
    @SerializedName("submit")
    SUBMIT("submit"),

    @SerializedName("need_sms")
    SMS("need_sms");

    private final String value;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(Action.values());

    Action(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
