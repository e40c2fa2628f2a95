package ua.torreren.app.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import ua.torreren.app.R;

/**
 * An edit text that lays what is typed into the '#' places of its mask (app:mask), showing the
 * mask's other characters around it: with "+380 (##) ###-##-##", typing 671 shows "+380 (67) 1".
 */
public class MaskedEditText extends AppCompatEditText {
    private final String mask;
    private final char charRepresentation = '#';
    private final int defaultColor;
    private boolean defaultColorSet = true;
    private String lastTextSaved;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        defaultColor = getCurrentTextColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!formatting) {
                    lastTextSaved = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask == null) {
                    return;
                }
                String formatted = format(rawOf(s.toString()));
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    setSelection(s.length());
                }
                updateBorderColor();
            }
        });
        if (mask != null) {
            setText(format(""));
        }
    }

    /** The mask's characters before its first place. */
    private String prefix() {
        int first = mask.indexOf(charRepresentation);
        return first < 0 ? mask : mask.substring(0, first);
    }

    private String rawOf(String text) {
        String prefix = prefix();
        if (prefix.startsWith(text)) {
            return "";
        }
        if (text.startsWith(prefix)) {
            text = text.substring(prefix.length());
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                raw.append(text.charAt(i));
            }
        }
        return raw.toString();
    }

    private String format(String raw) {
        StringBuilder out = new StringBuilder(prefix());
        int next = 0;
        for (int i = out.length(); i < mask.length() && next < raw.length(); i++) {
            out.append(mask.charAt(i) == charRepresentation ? raw.charAt(next++) : mask.charAt(i));
        }
        return out.toString();
    }

    public String getMask() {
        return mask;
    }

    public String getRawMask() {
        return mask;
    }

    /** What was typed into the mask's places. */
    public String getRawText() {
        return mask == null ? String.valueOf(getText()) : rawOf(String.valueOf(getText()));
    }

    public char getCharRepresentation() {
        return charRepresentation;
    }

    public boolean isDefaultColor() {
        return defaultColorSet;
    }

    public void setDefaultColor(boolean defaultColor) {
        defaultColorSet = defaultColor;
    }

    public int getDefaultColor() {
        return defaultColor;
    }

    /** The text before the last change made from outside. */
    public String getLastTextSaved() {
        return lastTextSaved;
    }

    /** Called after each change; the card field colours itself here. */
    public void updateBorderColor() {
    }
}
