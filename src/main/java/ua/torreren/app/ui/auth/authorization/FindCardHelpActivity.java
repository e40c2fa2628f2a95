/*
 * Shows the find-card help screen in a dimmed window, and close() finishes it. Its binding holds a
 * reference to the activity only while the activity is resumed.
 */
package ua.torreren.app.ui.auth.authorization;

import android.os.Bundle;
import android.view.Window;

import app.ui.BaseActivity;
import app.databinding.FindCardHelpBinding;

import ua.torreren.app.R;

public final class FindCardHelpActivity extends BaseActivity {
    public final void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // A dim amount of 0.3 and flag 2, which is WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            // are set on the window before super.onCreate runs.
            window.getAttributes().dimAmount = 0.3f;
            window.addFlags(2);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((FindCardHelpBinding) getBinding()).setActivity(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((FindCardHelpBinding) getBinding()).setActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_card_help;
    }
}
