/*
 * Gson-mapped image reply with a result string and a URL; either is null when its JSON key is
 * missing.
 */
package ua.torreren.app.data.network.entity.api2;

import com.google.gson.annotations.SerializedName;

public final class ApiProductImage {
    @SerializedName("result")
    private String result;

    @SerializedName("url")
    private String url;

    public final String getResult() {
        return this.result;
    }

    public final String getUrl() {
        return this.url;
    }
}
