package app.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public abstract class NumberUtils {
    /**
     * Non-digits are removed first, so "1234 5678 9012 3456 7890 12" counts as 22 digits.
     */
    public static final boolean isTwentyTwoDigitNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        return new Regex("[^\\d]").replace(str, "").length() == 22;
    }

    public static final boolean isTwelveDigitNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "string");
        return new Regex("[^\\d]").replace(str, "").length() == 12;
    }

    /**
     * Digits only. "380671234567" gets a "+" prefix, "0671234567" gets "+38", and "671234567" gets
     * "+380". Any other length, including empty input, gives "".
     */
    public static final String normalizePhoneNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "number");
        String replace = new Regex("[^\\d]").replace(str, "");
        return (replace.length() != 12 || replace.charAt(0) != '3') ? (replace.length() != 10 || replace.charAt(0) != '0') ? replace.length() == 9 ? "+380".concat(replace) : "" : "+38".concat(replace) : "+".concat(replace);
    }
}
