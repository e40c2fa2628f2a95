package utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /** Puts the characters of text into the '#' places of mask, e.g. "380671234567" -> "380 671 234 56 7". */
    public static String applyMask(String text, String mask) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < text.length(); i++) {
            out.append(mask.charAt(i) == '#' ? text.charAt(next++) : mask.charAt(i));
        }
        return out.append(text.substring(next)).toString();
    }
}
