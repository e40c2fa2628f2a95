package utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ua.torreren.app.data.network.selvono.data.response.SmsResponse;

/** Reads the data of the stream's SHOW_SMS_FORM command. */
public final class SmsResponseParser {
    private SmsResponseParser() {
    }

    public static SmsResponse parseSmsData(JsonObject data) {
        return new Gson().fromJson(data, SmsResponse.class);
    }
}
