/*
 * Gson-mapped description response: a language code, a result string and a list of product
 * entries, read back only through getters.
 */
package ua.torreren.app.data.network.entity.api2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ApiProductDescription {
    @SerializedName("lang")
    private String lang;

    /**
     * Holds null, not an empty list, when the JSON has no "prod_desc" key.
     */
    @SerializedName("prod_desc")
    private List<ApiProductDescriptionProduct> products;

    @SerializedName("result")
    private String result;

    public final String getLang() {
        return this.lang;
    }

    public final List<ApiProductDescriptionProduct> getProducts() {
        return this.products;
    }

    public final String getResult() {
        return this.result;
    }
}
