package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import ua.torreren.app.R;

public abstract class ExternalIntentsKt {
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission is
     * needed. Failures go to the no-op logger and are dropped.
     */
    public static final void dial(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "number");
        try {
            ContextCompat.startActivity(context, new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str)), null);
        } catch (Throwable throwable) {
            Log2.logger.logException(throwable);
        }
    }

    /**
     * Falls back to a Custom Tab when no activity handles VIEW. A null context throws inside the
     * try, and the fallback then does nothing because it skips null contexts.
     */
    public static final void openUrl(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            Intrinsics.checkNotNull(context);
            ContextCompat.startActivity(context, new Intent("android.intent.action.VIEW", uri), null);
        } catch (Throwable throwable) {
            Log2.logger.logException(throwable);
            openCustomTab(context, uri);
        }
    }

    public static final void openCustomTab(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (context != null) {
            try {
                CustomTabColorSchemeParams.Builder paramsBuilder = new CustomTabColorSchemeParams.Builder();
                // If the ic_back drawable cannot be loaded, the null check throws, the catch logs
                // it, and no tab is opened.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder().setColorScheme(1).setColorSchemeParams(1, paramsBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.colorBackgroundGray)).build()).setShowTitle(true);
                Bitmap closeIcon = drawableToBitmap(context, R.drawable.ic_back);
                Intrinsics.checkNotNull(closeIcon);
                CustomTabsIntent customTabsIntent = builder.setCloseButtonIcon(closeIcon).build();
                Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
                // Target the resolved Custom Tabs provider when one is available
                String customTabsPackage = CustomTabsClient.getPackageName(context, null);
                if (!TextUtils.isEmpty(customTabsPackage)) {
                    customTabsIntent.intent.setPackage(customTabsPackage);
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                customTabsIntent.launchUrl(context, uri);
            } catch (Throwable throwable) {
                Log2.logger.logException(throwable);
            }
        }
    }

    /**
     * Returns null only when the drawable is missing. A drawable with no intrinsic size reports
     * -1, which makes createBitmap throw.
     */
    private static final Bitmap drawableToBitmap(Context context, int i) {
        Drawable drawable = AppCompatResources.getDrawable(context, i);
        if (drawable == null) {
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return createBitmap;
    }

    /**
     * Does nothing when no app can resolve the maps URL. Coordinates use Double.toString, so 50.45
     * and 30.52 give "daddr=50.45,30.52".
     */
    public static final void openMap(Context context, double d, double d2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?daddr=" + d + "," + d2));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            try {
                ContextCompat.startActivity(context, intent, null);
            } catch (Throwable throwable) {
                Log2.logger.logException(throwable);
            }
        }
    }

    /**
     * Unlike the other launchers this has no catch, so exceptions from startActivity reach the
     * caller.
     */
    public static final void sendEmail(Context context, String[] sendTo, String subject, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sendTo, "sendTo");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", sendTo);
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", text);
        ContextCompat.startActivity(context, Intent.createChooser(intent, context.getString(R.string.email_choose_title)), null);
    }

    /**
     * A null text is a silent no-op.
     */
    public static final void shareText(String str, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (str != null) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", str);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.shopping_share_list)));
        }
    }
}
