package inappupdate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppUpdaterTest {
    @Test
    public void aFailedCheckStopsWaitingForTheUpdate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InAppUpdater updater = new InAppUpdater(activity);
        assertTrue(updater.canResumeUpdate());
        updater.checkForUpdate(activity);
        ShadowLooper.idleMainLooper();
        assertFalse(updater.canResumeUpdate());
    }

    @Test
    public void aCancelledUpdateClosesTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InAppUpdater updater = new InAppUpdater(activity);
        updater.onActivityResult(activity, 3, Activity.RESULT_CANCELED);
        assertFalse(activity.isFinishing());
        updater.onActivityResult(activity, 4, Activity.RESULT_CANCELED);
        assertTrue(activity.isFinishing());
        assertFalse(updater.canResumeUpdate());
    }
}
