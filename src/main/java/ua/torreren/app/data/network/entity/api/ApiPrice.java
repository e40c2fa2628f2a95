/*
 * Gson-mapped price record for one article: identifiers and counts are Integer, two flags are
 * Boolean, and prices, stock, the promo end date and several other values are String. The
 * no-argument constructor fills all nineteen fields with defaults through the mask constructor, so
 * keys missing from the JSON read back as 0, false or an empty string instead of null. The getters
 * only return the stored fields.
 */
package ua.torreren.app.data.network.entity.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ApiPrice {
    @SerializedName("art_mgb_no")
    private final Integer artMgbNo;

    @SerializedName("art_no")
    private final Integer artNo;

    @SerializedName("article_name")
    private final String articleName;

    @SerializedName("country")
    private final String country;

    @SerializedName("ctn")
    private final String ctn;

    @SerializedName("excise")
    private final Boolean excise;

    /**
     * The JSON key "import" is a Java reserved word and cannot be a field name, so the field is
     * isImport and its getter further down is isImport() rather than a get-prefixed name.
     */
    @SerializedName("import")
    private final Boolean isImport;

    @SerializedName("mlt_et")
    private final String mltEt;

    @SerializedName("mlt_tax")
    private final String mltTax;

    @SerializedName("pack_type")
    private final String packType;

    /**
     * price and price_promo arrive as strings, so comparing or adding them needs parsing first,
     * and "" stands for a key that was absent.
     */
    @SerializedName("price")
    private final String price;

    @SerializedName("price_promo")
    private final String pricePromo;

    /**
     * promo is an Integer flag-like value kept apart from the price_promo string; its default is
     * 0.
     */
    @SerializedName("promo")
    private final Integer promo;

    @SerializedName("promo_end_date")
    private final String promoEndDate;

    @SerializedName("qty_in_pack")
    private final Integer qtyInPack;

    @SerializedName("stock")
    private final String stock;

    @SerializedName("var_tu_key")
    private final Integer varTuKey;

    @SerializedName("var_type_desc")
    private final String varTypeDesc;

    @SerializedName("vat_rate")
    private final Integer vatRate;

    /**
     * 524287 is 2^19 - 1, the nineteen low bits all set, so each argument gets its default:
     * Integer fields 0, Boolean fields false, String fields "".
     */
    public ApiPrice() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524287, null);
    }

    public final Integer getArtMgbNo() {
        return this.artMgbNo;
    }

    public final Integer getArtNo() {
        return this.artNo;
    }

    public final String getArticleName() {
        return this.articleName;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCtn() {
        return this.ctn;
    }

    public final Boolean getExcise() {
        return this.excise;
    }

    public final String getMltEt() {
        return this.mltEt;
    }

    public final String getMltTax() {
        return this.mltTax;
    }

    public final String getPackType() {
        return this.packType;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPricePromo() {
        return this.pricePromo;
    }

    public final Integer getPromo() {
        return this.promo;
    }

    public final String getPromoEndDate() {
        return this.promoEndDate;
    }

    public final Integer getQtyInPack() {
        return this.qtyInPack;
    }

    public final String getStock() {
        return this.stock;
    }

    public final Integer getVarTuKey() {
        return this.varTuKey;
    }

    public final String getVarTypeDesc() {
        return this.varTypeDesc;
    }

    public final Integer getVatRate() {
        return this.vatRate;
    }

    /**
     * Returns the value read from the "import" key; callers must use this name, since no getImport
     * or getIsImport exists.
     */
    public final Boolean isImport() {
        return this.isImport;
    }

    /**
     * Plain assignment of all nineteen arguments, with nulls kept as passed.
     */
    public ApiPrice(Integer artMgbNo, Integer artNo, String articleName, String country, String ctn, Boolean excise, Boolean isImport, String mltEt, String mltTax, String packType, String price, String pricePromo, Integer promo, String promoEndDate, Integer qtyInPack, String stock, Integer varTuKey, String varTypeDesc, Integer vatRate) {
        this.artMgbNo = artMgbNo;
        this.artNo = artNo;
        this.articleName = articleName;
        this.country = country;
        this.ctn = ctn;
        this.excise = excise;
        this.isImport = isImport;
        this.mltEt = mltEt;
        this.mltTax = mltTax;
        this.packType = packType;
        this.price = price;
        this.pricePromo = pricePromo;
        this.promo = promo;
        this.promoEndDate = promoEndDate;
        this.qtyInPack = qtyInPack;
        this.stock = stock;
        this.varTuKey = varTuKey;
        this.varTypeDesc = varTypeDesc;
        this.vatRate = vatRate;
    }

    // Each set bit in i replaces the matching argument with its default ("", 0 or false).
    public ApiPrice(Integer artMgbNo, Integer artNo, String articleName, String country, String ctn, Boolean excise, Boolean isImport, String mltEt, String mltTax, String packType, String price, String pricePromo, Integer promo, String promoEndDate, Integer qtyInPack, String stock, Integer varTuKey, String varTypeDesc, Integer vatRate, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k, counting from 0, matches parameter k + 1: 32 covers excise and 64 covers
        // isImport, so i = 96 sets both flags to false and leaves the rest as passed; 262144 is
        // the last bit, for vatRate. The marker argument is not read.
        this((i & 1) != 0 ? Integer.valueOf(0) : artMgbNo, (i & 2) != 0 ? Integer.valueOf(0) : artNo, (i & 4) != 0 ? "" : articleName, (i & 8) != 0 ? "" : country, (i & 16) != 0 ? "" : ctn, (i & 32) != 0 ? Boolean.FALSE : excise, (i & 64) != 0 ? Boolean.FALSE : isImport, (i & 128) != 0 ? "" : mltEt, (i & 256) != 0 ? "" : mltTax, (i & 512) != 0 ? "" : packType, (i & 1024) != 0 ? "" : price, (i & 2048) != 0 ? "" : pricePromo, (i & 4096) != 0 ? Integer.valueOf(0) : promo, (i & 8192) != 0 ? "" : promoEndDate, (i & 16384) != 0 ? Integer.valueOf(0) : qtyInPack, (i & 32768) != 0 ? "" : stock, (i & 65536) != 0 ? Integer.valueOf(0) : varTuKey, (i & 131072) != 0 ? "" : varTypeDesc, (i & 262144) != 0 ? Integer.valueOf(0) : vatRate);
    }
}
