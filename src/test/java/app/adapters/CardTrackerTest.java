package app.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardTrackerTest {
    @Test
    public void eventsAreLoggedUnderTheirLowerCaseNames() {
        Context context = RuntimeEnvironment.getApplication();
        CardTracker tracker = new CardTracker(context);
        tracker.track(CardEvent.TAB_SCANNER_PRESSED);
        tracker.logEventWithParam(CardEvent.CATALOG_PRESSED_, AnalyticsParam.TITLE_DATE, "Sale 01.05-07.05");
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(context).getRecordedEvents();
        Pair<String, Bundle> last = events.get(events.size() - 1);
        assertEquals("tab_scanner_pressed", events.get(events.size() - 2).first);
        assertEquals("catalog_pressed_", last.first);
        assertEquals("Sale 01.05-07.05", last.second.getString("title_date"));
    }
}
