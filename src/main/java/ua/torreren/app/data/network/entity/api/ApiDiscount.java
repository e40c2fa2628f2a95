/*
 * Gson-mapped discount record for a product, holding the received values as they arrive: prices
 * and quantities are strings, identifiers and codes are Integer. The no-argument constructor goes
 * through the mask constructor with every bit set, so a new instance holds empty strings and
 * zeros, and the getters only read the fields back.
 */
package ua.torreren.app.data.network.entity.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiDiscount {
    @SerializedName("action_desc")
    private final String actionDesc;

    @SerializedName("action_id")
    private final Integer actionId;

    @SerializedName("action_type_cd")
    private final Integer actionTypeCd;

    @SerializedName("date_out")
    private final String dateOut;

    @SerializedName("disc_type_cd")
    private final Integer discTypeCd;

    /**
     * Both prices and both quantities are strings, so a caller must parse them before any
     * arithmetic and should expect "" when the key was absent.
     */
    @SerializedName("price_nsp_1")
    private final String priceNsp1;

    @SerializedName("price_nsp_2")
    private final String priceNsp2;

    @SerializedName("print_flag")
    private final String printFlag;

    @SerializedName("priority")
    private final Integer priority;

    @SerializedName("qty_1")
    private final String qty1;

    @SerializedName("qty_2")
    private final String qty2;

    /**
     * 2047 is 2^11 - 1, the eleven low bits all set, so every argument is replaced by its default.
     * Gson uses this no-argument constructor when building the object and then overwrites only the
     * fields whose keys appear in the JSON, so missing keys read back as "" or 0.
     */
    public ApiDiscount() {
        this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

    public final String getActionDesc() {
        return this.actionDesc;
    }

    public final Integer getActionId() {
        return this.actionId;
    }

    public final Integer getActionTypeCd() {
        return this.actionTypeCd;
    }

    public final String getDateOut() {
        return this.dateOut;
    }

    public final Integer getDiscTypeCd() {
        return this.discTypeCd;
    }

    public final String getPriceNsp1() {
        return this.priceNsp1;
    }

    public final String getPriceNsp2() {
        return this.priceNsp2;
    }

    public final String getPrintFlag() {
        return this.printFlag;
    }

    public final Integer getPriority() {
        return this.priority;
    }

    public final String getQty1() {
        return this.qty1;
    }

    public final String getQty2() {
        return this.qty2;
    }

    /**
     * Stores each argument as given, nulls included; no defaulting happens on this path.
     */
    public ApiDiscount(String actionDesc, Integer actionId, Integer actionTypeCd, String dateOut, Integer discTypeCd, String priceNsp1, String priceNsp2, String printFlag, Integer priority, String qty1, String qty2) {


        this.actionDesc = actionDesc;
        this.actionId = actionId;
        this.actionTypeCd = actionTypeCd;
        this.dateOut = dateOut;
        this.discTypeCd = discTypeCd;
        this.priceNsp1 = priceNsp1;
        this.priceNsp2 = priceNsp2;
        this.printFlag = printFlag;
        this.priority = priority;
        this.qty1 = qty1;
        this.qty2 = qty2;
    }

    // Each set bit in i replaces the matching argument with its default ("" or 0).
    public ApiDiscount(String actionDesc, Integer actionId, Integer actionTypeCd, String dateOut, Integer discTypeCd, String priceNsp1, String priceNsp2, String printFlag, Integer priority, String qty1, String qty2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 9 (1 | 8) replaces only actionDesc and dateOut with "" and keeps the other
        // nine arguments. The last test is written as == 0 with its branches swapped, which has
        // the same effect for bit 1024. The marker argument is never read.
        this((i & 1) != 0 ? "" : actionDesc, (i & 2) != 0 ? Integer.valueOf(0) : actionId, (i & 4) != 0 ? Integer.valueOf(0) : actionTypeCd, (i & 8) != 0 ? "" : dateOut, (i & 16) != 0 ? Integer.valueOf(0) : discTypeCd, (i & 32) != 0 ? "" : priceNsp1, (i & 64) != 0 ? "" : priceNsp2, (i & 128) != 0 ? "" : printFlag, (i & 256) != 0 ? Integer.valueOf(0) : priority, (i & 512) != 0 ? "" : qty1, (i & 1024) == 0 ? qty2 : "");

    }

}
