package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets through only what a name is made of: letters, spaces, hyphens and apostrophes.
 */
public final class TextInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c) || c == ' ' || c == '-' || c == '\'') {
                kept.append(c);
            }
        }
        return kept.length() == end - start ? null : kept;
    }
}
