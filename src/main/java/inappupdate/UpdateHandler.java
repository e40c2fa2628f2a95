/*
 * Contract for an update driver that an activity calls to check, on results and on resume.
 */
package inappupdate;

import android.app.Activity;

public interface UpdateHandler {
    void checkForUpdate(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode);

    boolean canResumeUpdate();

    void onResume2(Activity activity);
}
