/*
 * A masked input for card numbers that changes its text color once the entered characters match
 * the mask's length, and sizes its text to fit the whole mask on first layout. updateBorderColor
 * compares the text with whitespace removed against getRawMask, and the isDefaultColor flag
 * records which color is showing. getCardNumber joins a placeholder string resource with the raw
 * text.
 */
package ua.torreren.app.ui.component.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import ua.torreren.app.R;
import ua.torreren.app.ui.component.MaskedEditText;

public final class CardEditText extends MaskedEditText {

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void updateBorderColor() {
        // maskLength stays null when no mask is set, so the highlight branch cannot fire and a
        // highlighted field reverts to its default color.
        String maskRaw = getRawMask();
        Integer maskLength = maskRaw != null ? maskRaw.length() : null;
        String str = String.valueOf(getText());
        // Whitespace is stripped so spacing in the text is not counted, e.g. "1234 5678" counts as
        // 8.
        int length = new Regex("\\s").replace(str, "").length();
        // highlight the field once the whole card number has been entered
        if (isDefaultColor() && maskLength != null && length == maskLength) {
            setTextColor(ContextCompat.getColor(getContext(), R.color.colorInputBorderCard));
            setDefaultColor(false);
        } else if (!isDefaultColor() && (maskLength == null || length != maskLength)) {
            // isDefaultColor ensures the color is only set on a change of state, not on every
            // call.
            setTextColor(getDefaultColor());
            setDefaultColor(true);
        }
    }

    @NotNull
    public final String getCardNumber() {
        // The result is the placeholder string followed by the raw text, and never null.
        return getContext().getString(R.string.card_placeholder) + getRawText();
    }

    @Override
    public String getRawMask() {
        String maskRaw = getMask();
        if (maskRaw != null) {
            String removeSpaces = new Regex("\\s").replace(maskRaw, "");
            // Whitespace is removed and the result trimmed, then every occurrence of
            // getCharRepresentation() is deleted with a case-sensitive literal replace, and the
            // remaining length is what updateBorderColor compares against.
            return StringsKt.replace(StringsKt.trim(removeSpaces).toString(), String.valueOf(getCharRepresentation()), "", false);
        }
        return null;
    }

    /**
     * Set after the first layout so the auto-size setup in onLayout runs only once; nothing resets
     * it.
     */
    private boolean layoutDone = false;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!layoutDone) {
            // size the text against a full-length sample, then restore the saved text
            String mask = getMask();
            // Throws if no mask has been set by the first layout.
            Intrinsics.checkNotNull(mask);
            // Every '#' becomes '9', so the sample text is as long as a completely filled mask.
            setText(StringsKt.replace(mask, "#", "9", false));
            // Uniform auto-sizing from 10 to 200 dip in 1 dip steps is enabled while the
            // full-length sample is showing.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 200, 1, TypedValue.COMPLEX_UNIT_DIP);
            String autoSize = getLastTextSaved();
            // A null saved text is restored as an empty field.
            setText(autoSize == null ? "" : autoSize);
            layoutDone = true;
        }
    }

    public final boolean getLayoutDone() {
        return layoutDone;
    }

}
