package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.torreren.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductScannerDialogBuilderTest {
    @Test
    public void theButtonClosesTheDialogAndRunsTheActionTheCloseIconOnlyCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] runs = new int[1];
        Dialog dialog = new ProductScannerDialogBuilder(activity).setAction(() -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        }).create(false);
        dialog.show();
        dialog.findViewById(R.id.chooseShopClose).performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.findViewById(R.id.chooseShopButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, runs[0]);
    }
}
