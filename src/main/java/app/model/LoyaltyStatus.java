/*
 * Holds one loyalty snapshot (periods, bonus counts, statuses and sums) as a Parcelable value, and
 * builds it from a JSON response body. Parser.parse reads the "data" object and maps it through
 * Gson to LoyaltyStatusResponse. It replaces missing values with "" or 0 and wraps either the
 * built object or the error in a ParseResult. writeToParcel and LoyaltyStatusCreator form the
 * Parcel round trip and must keep the same field order. The mask constructor supplies defaults for
 * the no-argument constructor and for the parser.
 */
package app.model;

import result.ParseResult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import ua.torreren.app.data.network.entity.loyalty.LoyaltyStatusResponse;

public final class LoyaltyStatus implements Parcelable {
    /**
     * Shared parser instance; parse keeps no state between calls and creates a new Gson on each
     * call.
     */
    public static final Parser PARSER = new Parser(null);
    /**
     * Android uses this creator to rebuild instances written by writeToParcel.
     */
    public static final Parcelable.Creator<LoyaltyStatus> CREATOR = new LoyaltyStatusCreator();
    private int level;
    private final String periodStart;
    private final String periodEnd;
    private final String currentPeriodStart;
    private final String currentPeriodEnd;
    private final int nextBonuses;
    private final int bonuses;
    private final int spentBonuses;
    private final int currentBonuses;
    private final int sumLeft;
    private final String status;
    private final String nextStatus;
    private final int sumNextStatus;
    private final String typeDiscount;

    public static final class LoyaltyStatusCreator implements Parcelable.Creator<LoyaltyStatus> {
        public LoyaltyStatusCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public LoyaltyStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: level, four period strings, five
            // ints from nextBonuses to sumLeft, status, nextStatus, sumNextStatus, typeDiscount.
            // Reordering either side shifts every later value. The constructor rejects null
            // strings, so a written instance never carries one back here.
            return new LoyaltyStatus(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public LoyaltyStatus[] newArray(int size) {
            return new LoyaltyStatus[size];
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero, because the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    public final int getBonuses() {
        return this.bonuses;
    }

    public final int getCurrentBonuses() {
        return this.currentBonuses;
    }

    public final String getCurrentPeriodEnd() {
        return this.currentPeriodEnd;
    }

    public final String getCurrentPeriodStart() {
        return this.currentPeriodStart;
    }

    public final int getLevel() {
        return this.level;
    }

    public final int getNextBonuses() {
        return this.nextBonuses;
    }

    public final String getNextStatus() {
        return this.nextStatus;
    }

    public final String getPeriodEnd() {
        return this.periodEnd;
    }

    public final String getPeriodStart() {
        return this.periodStart;
    }

    public final int getSpentBonuses() {
        return this.spentBonuses;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getSumLeft() {
        return this.sumLeft;
    }

    public final int getSumNextStatus() {
        return this.sumNextStatus;
    }

    public final String getTypeDiscount() {
        return this.typeDiscount;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is the contract with createFromParcel; a new field must go in the same
        // position in both.
        out.writeInt(this.level);
        out.writeString(this.periodStart);
        out.writeString(this.periodEnd);
        out.writeString(this.currentPeriodStart);
        out.writeString(this.currentPeriodEnd);
        out.writeInt(this.nextBonuses);
        out.writeInt(this.bonuses);
        out.writeInt(this.spentBonuses);
        out.writeInt(this.currentBonuses);
        out.writeInt(this.sumLeft);
        out.writeString(this.status);
        out.writeString(this.nextStatus);
        out.writeInt(this.sumNextStatus);
        out.writeString(this.typeDiscount);
    }

    public static final class Parser {
        private Parser() {
        }

        /**
         * Ignores the marker argument and delegates to the private constructor.
         */
        public Parser(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns Success with the built status, or Failure when the body is not valid JSON, has
         * no "data" key, or any later step throws.
         */
        public final ParseResult parse(String bodyString) {
            Intrinsics.checkNotNullParameter(bodyString, "bodyString");
            try {
                JSONObject root = new JSONObject(bodyString);
                // A "data" value that is present but not an object, such as JSON null or a string,
                // makes getJSONObject throw a JSONException, and the catch turns that into a
                // Failure.
                if (root.has("data")) {
                    JSONObject data = root.getJSONObject("data");
                    String json = data.toString();
                    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                    // Re-serialises the data object to a string so Gson can bind it to the
                    // response class. Absent fields come back as null and are defaulted below.
                    LoyaltyStatusResponse response = (LoyaltyStatusResponse) new Gson().fromJson(json, LoyaltyStatusResponse.class);
                    String periodStart = response.getPeriodStart();
                    if (periodStart == null) {
                        periodStart = "";
                    }
                    String periodEnd = response.getPeriodEnd();
                    if (periodEnd == null) {
                        periodEnd = "";
                    }
                    String periodStart2 = response.getCurrentPeriodStart();
                    if (periodStart2 == null) {
                        periodStart2 = "";
                    }
                    String periodEnd2 = response.getCurrentPeriodEnd();
                    if (periodEnd2 == null) {
                        periodEnd2 = "";
                    }
                    Integer nextBonuses = response.getNextBonuses();
                    // A missing count becomes 0, so a response without nextBonuses looks the same
                    // as one holding 0.
                    int intValue = nextBonuses != null ? nextBonuses.intValue() : 0;
                    Integer bonuses = response.getBonuses();
                    int intValue2 = bonuses != null ? bonuses.intValue() : 0;
                    Integer spentBonuses = response.getSpentBonuses();
                    int intValue3 = spentBonuses != null ? spentBonuses.intValue() : 0;
                    Integer currentBonuses = response.getCurrentBonuses();
                    int intValue4 = currentBonuses != null ? currentBonuses.intValue() : 0;
                    String status = response.getStatus();
                    if (status == null) {
                        status = "";
                    }
                    Double sumLeft = response.getSumLeft();
                    // The cast truncates toward zero: 149.99 becomes 149 and -0.5 becomes 0. NaN
                    // becomes 0, and values beyond int range clamp to Integer.MAX_VALUE or
                    // MIN_VALUE.
                    int intValue5 = sumLeft != null ? (int) sumLeft.doubleValue() : 0;
                    String nextStatus = response.getNextStatus();
                    if (nextStatus == null) {
                        nextStatus = "";
                    }
                    Double sumNextStatus = response.getSumNextStatus();
                    int intValue6 = sumNextStatus != null ? (int) sumNextStatus.doubleValue() : 0;
                    String typeDiscount = response.getTypeDiscount();
                    if (typeDiscount == null) {
                        typeDiscount = "";
                    }
                    // Mask 1: level takes its default value.
                    LoyaltyStatus loyaltyStatus = new LoyaltyStatus(0, periodStart, periodEnd, periodStart2, periodEnd2, intValue, intValue2, intValue3, intValue4, intValue5, status, nextStatus, intValue6, typeDiscount, 1, null);
                    // Mask bit 1 discards the 0 passed as level, so every parsed status gets level
                    // 1.
                    return new ParseResult.Success(loyaltyStatus);
                }
                // Nothing is thrown here; the JSONException only carries the failure reason.
                return new ParseResult.Failure(new JSONException("No data field in response"));
            } catch (Exception e) {
                e.printStackTrace();
                return new ParseResult.Failure(e);
            }
        }
    }

    /**
     * Rejects null for each of the seven string fields and stores the ints as given, with no range
     * check.
     */
    public LoyaltyStatus(int level, String periodStart, String periodEnd, String currentPeriodStart, String currentPeriodEnd, int nextBonuses, int bonuses, int spentBonuses, int currentBonuses, int sumLeft, String status, String nextStatus, int sumNextStatus, String typeDiscount) {
        Intrinsics.checkNotNullParameter(periodStart, "periodStart");
        Intrinsics.checkNotNullParameter(periodEnd, "periodEnd");
        Intrinsics.checkNotNullParameter(currentPeriodStart, "currentPeriodStart");
        Intrinsics.checkNotNullParameter(currentPeriodEnd, "currentPeriodEnd");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(nextStatus, "nextStatus");
        Intrinsics.checkNotNullParameter(typeDiscount, "typeDiscount");
        this.level = level;
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.currentPeriodStart = currentPeriodStart;
        this.currentPeriodEnd = currentPeriodEnd;
        this.nextBonuses = nextBonuses;
        this.bonuses = bonuses;
        this.spentBonuses = spentBonuses;
        this.currentBonuses = currentBonuses;
        this.sumLeft = sumLeft;
        this.status = status;
        this.nextStatus = nextStatus;
        this.sumNextStatus = sumNextStatus;
        this.typeDiscount = typeDiscount;
    }

    // Each set bit of defaultsMask replaces the matching parameter with its default value.
    public LoyaltyStatus(int level, String periodStart, String periodEnd, String currentPeriodStart, String currentPeriodEnd, int nextBonuses, int bonuses, int spentBonuses, int currentBonuses, int sumLeft, String status, String nextStatus, int sumNextStatus, String typeDiscount, int defaultsMask, DefaultConstructorMarker $constructor_marker) {
        // Bit n, counting from 0, selects the n-th parameter, from 1 for level to 0x2000 for
        // typeDiscount. level defaults to 1, strings to "" and the other ints to 0. With mask 1
        // only level changes, so a passed 0 becomes 1. The last two tests use == 0 with the
        // branches swapped, which gives the same result.
        this((defaultsMask & 1) != 0 ? 1 : level, (defaultsMask & 2) != 0 ? "" : periodStart, (defaultsMask & 4) != 0 ? "" : periodEnd, (defaultsMask & 8) != 0 ? "" : currentPeriodStart,
                (defaultsMask & 0x10) != 0 ? "" : currentPeriodEnd, (defaultsMask & 0x20) != 0 ? 0 : nextBonuses, (defaultsMask & 0x40) != 0 ? 0 : bonuses,
                (defaultsMask & 0x80) != 0 ? 0 : spentBonuses, (defaultsMask & 0x100) != 0 ? 0 : currentBonuses, (defaultsMask & 0x200) != 0 ? 0 : sumLeft,
                (defaultsMask & 0x400) != 0 ? "" : status, (defaultsMask & 0x800) != 0 ? "" : nextStatus, (defaultsMask & 0x1000) == 0 ? sumNextStatus : 0,
                (defaultsMask & 0x2000) == 0 ? typeDiscount : "");
    }

    /**
     * 0x3FFF sets all 14 mask bits, so every null and zero here is replaced: level becomes 1, each
     * string "" and each other int 0, which passes the non-null checks.
     */
    public LoyaltyStatus() {
        this(0, null, null, null, null, 0, 0, 0, 0, 0, null, null, 0, null, 0x3FFF, null);
    }
}
