package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocaleManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String preference() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("current_language", null);
    }

    @Test
    public void savedRussianBecomesUkrainianAndIsStored() {
        Context wrapped = LocaleManager.instance.changeLanguage(context, "ru");
        assertEquals("uk", LocaleManager.instance.getCurrentLanguage());
        assertEquals("uk", preference());
        assertEquals(new Locale("uk", "UA"), wrapped.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void blankSettingFollowsASupportedDeviceLanguageElseUkrainian() {
        LocaleManager.instance.loadSupportedLanguages(context);
        assertEquals(2, LocaleManager.instance.getSupportedLanguages().size());
        Locale.setDefault(Locale.ENGLISH);
        LocaleManager.instance.attachLocale(context);
        assertEquals("en", LocaleManager.instance.getCurrentLanguage());
        Locale.setDefault(Locale.GERMAN);
        LocaleManager.instance.attachLocale(context);
        assertEquals("uk", LocaleManager.instance.getCurrentLanguage());
        assertNull(preference());
    }

    @Test
    public void otherLanguagesGetAnUpperCaseLabel() {
        LocaleManager.instance.changeLanguage(context, "de");
        assertEquals("DE", ((id.IconSource.Literal) LocaleManager.instance.getLanguageLabel()).getText());
    }
}
