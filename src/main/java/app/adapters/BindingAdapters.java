package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import id.IconSource;
import ua.torreren.app.R;

/**
 * The app's binding adapters: what the binding classes call for the layouts' own attributes.
 */
public final class BindingAdapters {
    private static Picasso picasso;

    private BindingAdapters() {
    }

    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return picasso;
    }

    /** Loads the picture at url; an empty url clears the view. */
    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageDrawable(null);
        } else {
            picasso(view.getContext()).load(url).into(view);
        }
    }

    /** No resource (0) keeps what the view shows, such as a picture loaded by address. */
    public static void setImage(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /** Paints the background with a colour such as "#FFD500"; a value that is no colour is ignored. */
    public static void setBackgroundColor(View view, String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            view.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
        }
    }

    public static void bindIcon(TextView view, IconSource icon) {
        if (icon instanceof IconSource.Resource) {
            view.setText(((IconSource.Resource) icon).getResId());
        } else {
            view.setText(icon instanceof IconSource.Literal ? ((IconSource.Literal) icon).getText() : null);
        }
    }

    public static void setDate(TextView view, String date) {
        view.setText(date);
    }

    public static void setDate(TextView view, Date date, String pattern) {
        view.setText(date == null ? null : new SimpleDateFormat(pattern).format(date));
    }

    public static void setTimestamp(TextView view, long timestamp) {
        view.setText(new SimpleDateFormat("dd.MM.yyyy").format(new Date(timestamp)));
    }

    /**
     * Puts the digits of value into the '#' places of mask, e.g. "380501234567" with
     * "+### (##) ### ## ##" gives "+380 (50) 123 45 67"; the mask ends where the digits do.
     */
    public static void setMaskedText(TextView view, String value, String mask) {
        String digits = value == null ? "" : value.replaceAll("\\D", "");
        StringBuilder text = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char c = mask.charAt(i);
            text.append(c == '#' ? digits.charAt(next++) : c);
        }
        view.setText(text);
    }

    public static void setWorkdays(TextView view, List<String> workdays) {
        view.setText(workdays == null ? null : TextUtils.join("\n", workdays));
    }

    public static void setCount(TextView view, int count) {
        view.setText(String.valueOf(count));
    }

    public static void setName(TextView view, String name) {
        view.setText(name);
    }

    /** Shows the text, or hides the view when there is none. */
    public static void setOptionalText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void bindBonusRange(TextView view, String start, String bonuses) {
        view.setText(TextUtils.isEmpty(start) ? bonuses : start + ": " + bonuses);
    }

    public static void bindStatus(TextView view, String status) {
        if (TextUtils.isEmpty(status)) {
            view.setText(R.string.loyalty_status_unknown);
        } else {
            view.setText(status);
        }
    }

    public static void bindProgressVisibility(TextView view, String status) {
        view.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    }

    public static void bindEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
