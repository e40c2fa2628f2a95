/*
 * One product inside a description response, filled by Gson from the "art_no", "barcodes", "desc"
 * and "name" keys and only read back through getters.
 */
package ua.torreren.app.data.network.entity.api2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ApiProductDescriptionProduct {
    /**
     * Boxed Integer, so a missing or null "art_no" stays null instead of turning into 0.
     */
    @SerializedName("art_no")
    private Integer artNo;

    @SerializedName("barcodes")
    private List<String> barcodes;

    @SerializedName("desc")
    private String desc;

    @SerializedName("name")
    private String name;

    public final Integer getArtNo() {
        return this.artNo;
    }

    public final List<String> getBarcodes() {
        return this.barcodes;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getName() {
        return this.name;
    }
}
