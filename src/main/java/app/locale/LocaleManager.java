/*
 * Keeps the app's chosen UI language in a process-wide singleton and applies it to Android
 * contexts. attachLocale and changeLanguage both go through resolveLanguage, which reads the saved
 * preference and updates the shared currentLanguage, then wrap the context with the matching
 * Locale. loadSupportedLanguages fills the shared supportedLanguages list from a string-array
 * resource. It should run before resolution, because device-language matching checks that list.
 * The getters then pick Ukrainian or English variants of remote texts based on currentLanguage.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import id.IconSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ua.torreren.app.R;
import ua.torreren.app.data.firebase.models.AdditionalFeaturesData;
import ua.torreren.app.data.model.KeyValue;
import ua.torreren.app.data.network.entity.loyalty.ApiLoyaltyForbidden;

public final class LocaleManager {
    public static final LocaleManager instance = new LocaleManager();
    /**
     * Shared list of KeyValue(code, title) pairs. Only loadSupportedLanguages fills it, through
     * SupportedLanguageCollector, and getSupportedLanguages returns it by reference.
     */
    private static ArrayList supportedLanguages = new ArrayList();
    /**
     * Starts as "en", but the first resolveLanguage call overwrites it, so getters called before
     * attachLocale see English.
     */
    private static String currentLanguage = "en";

    private LocaleManager() {
    }

    /**
     * Reads the saved code and migrates a saved "ru" to "uk", persisting the change. With nothing
     * saved, it uses the device language if that matches a supported key, else "uk". For example,
     * device "de" with keys [uk, en] gives "uk", and an empty list always gives "uk".
     */
    private final String resolveLanguage(Context context) {
        String savedLanguage = PreferenceManager.getDefaultSharedPreferences(context).getString("current_language", "");
        currentLanguage = savedLanguage != null ? savedLanguage : "";
        if (Intrinsics.areEqual(currentLanguage, "ru")) {
            currentLanguage = "uk";
            saveLanguage(context, "uk");
        }
        if (StringsKt.isBlank(currentLanguage)) {
            String language = Locale.getDefault().getLanguage();
            Iterable iterable = supportedLanguages;
            ArrayList languageKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                languageKeys.add(((KeyValue) it.next()).getKey());
            }
            if (languageKeys.contains(language)) {
                Intrinsics.checkNotNull(language);
            } else {
                language = "uk";
            }
            currentLanguage = language;
        }
        return currentLanguage;
    }

    /**
     * Splits an entry such as "en|English" at "|" and passes both parts to block. An entry without
     * "|" yields one part, so parts.get(1) throws IndexOutOfBoundsException.
     */
    private static final void parseLanguageEntry(String entry, Function2 block) {
        List parts = StringsKt.split(entry, new String[]{"|"}, false, 0);
        block.invoke(parts.get(0), parts.get(1));
    }

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once, so
     * resolveLanguage reading right after sees the new value.
     */
    private final void saveLanguage(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("current_language", language).apply();
    }

    private final Context wrapContext(Context context, String language) {
        Locale locale;
        // Ukrainian gets the explicit UA country (uk_UA). Any other code builds a language-only
        // Locale.
        if (Intrinsics.areEqual(language, "uk")) {
            locale = new Locale(language, "UA");
        } else {
            locale = new Locale(language);
        }
        return Build.VERSION.SDK_INT >= 24 ? wrapContextApi24(context, locale) : applyLocaleLegacy(context, locale);
    }

    /**
     * Also updates the application context's resources, so strings read through the application
     * context follow the same locale. The returned context is a new one built from a copy of the
     * configuration.
     */
    private final Context wrapContextApi24(Context context, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context overridedResContext = context.getApplicationContext();
        if (overridedResContext != null) {
            Resources appRes = overridedResContext.getResources();
            Configuration appConfig = new Configuration(appRes.getConfiguration());
            appConfig.setLocale(locale);
            appRes.updateConfiguration(appConfig, context.getResources().getDisplayMetrics());
        }
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "createConfigurationContext(...)");
        return createConfigurationContext;
    }

    /**
     * Below API 24 this mutates the context's own Configuration in place, including layout
     * direction, and returns the same context.
     */
    private final Context applyLocaleLegacy(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration config = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "getConfiguration(...)");
        config.locale = locale;
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    public final Context attachLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return wrapContext(context, resolveLanguage(context));
    }

    public final String getCurrentLanguage() {
        return currentLanguage;
    }

    /**
     * Returns the ua text for "uk", the en text for "en", and ua for any other code. A null
     * message gives null.
     */
    public final String getLocalizedText(AdditionalFeaturesData.RemoteTextMessage message) {
        if (Intrinsics.areEqual(currentLanguage, "uk")) {
            return message != null ? message.getUa() : null;
        }
        if (Intrinsics.areEqual(currentLanguage, "en")) {
            return message != null ? message.getEn() : null;
        }
        return message != null ? message.getUa() : null;
    }

    public final ArrayList<KeyValue> getSupportedLanguages() {
        return supportedLanguages;
    }

    /**
     * Makes the same choice as getLocalizedText for the forbidden messages: en only for "en", ua
     * otherwise, and null when the object or its messages are null.
     */
    public final ApiLoyaltyForbidden.ApiForbiddenItem getForbiddenItem(ApiLoyaltyForbidden forbidden) {
        if (Intrinsics.areEqual(currentLanguage, "uk")) {
            ApiLoyaltyForbidden.Messages messages = forbidden != null ? forbidden.getMessages() : null;
            if (messages != null) {
                return messages.getUa();
            }
            return null;
        }
        if (Intrinsics.areEqual(currentLanguage, "en")) {
            ApiLoyaltyForbidden.Messages messages2 = forbidden != null ? forbidden.getMessages() : null;
            if (messages2 != null) {
                return messages2.getEn();
            }
            return null;
        }
        ApiLoyaltyForbidden.Messages messages3 = forbidden != null ? forbidden.getMessages() : null;
        if (messages3 != null) {
            return messages3.getUa();
        }
        return null;
    }

    /**
     * Uses string resources for "uk" and "en". Any other code is shown upper-cased, so "de"
     * becomes "DE". Locale.ENGLISH keeps that case mapping independent of the device locale.
     */
    public final IconSource getLanguageLabel() {
        if (Intrinsics.areEqual(currentLanguage, "uk")) {
            return new IconSource.Resource(R.string.upper_ua);
        }
        if (!Intrinsics.areEqual(currentLanguage, "en")) {
            String language = currentLanguage;
            Locale locale = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
            String upperCase = language.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
            return new IconSource.Literal(upperCase);
        }
        return new IconSource.Resource(R.string.upper_en);
    }

    public final void loadSupportedLanguages(Context context) {
        // Clearing first makes repeat calls replace the list rather than append to it. A null
        // context leaves the list empty.
        supportedLanguages.clear();
        Resources resources = context != null ? context.getResources() : null;
        String[] stringArray = resources != null ? resources.getStringArray(R.array.languages) : null;
        if (stringArray != null) {
            for (String entry : stringArray) {
                Intrinsics.checkNotNull(entry);
                parseLanguageEntry(entry, SupportedLanguageCollector.instance);
            }
        }
    }

    /**
     * Persists the new code, then re-resolves it, so passing "ru" ends as "uk" and a blank code
     * falls back to the device language or "uk".
     */
    public final Context changeLanguage(Context context, String language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");
        saveLanguage(context, language);
        return wrapContext(context, resolveLanguage(context));
    }
}
