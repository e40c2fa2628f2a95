package app.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import callback.ClickHandler;
import id.IconSource;
import ua.torreren.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingAdaptersTest {
    private final TextView view = new TextView(RuntimeEnvironment.getApplication());

    @Test
    public void maskedTextFillsTheMaskWithDigitsAndStopsWhereTheyEnd() {
        BindingAdapters.setMaskedText(view, "380501234567", "+### (##) ### ## ##");
        assertEquals("+380 (50) 123 45 67", view.getText().toString());
        BindingAdapters.setMaskedText(view, "1234 5678 90", "#### #### #### #### #### ##");
        assertEquals("1234 5678 90", view.getText().toString());
    }

    @Test
    public void iconSourceShowsItsStringResourceOrItsText() {
        BindingAdapters.bindIcon(view, new IconSource.Resource(R.string.upper_en));
        assertEquals("EN", view.getText().toString());
        BindingAdapters.bindIcon(view, new IconSource.Literal("Pixel 7"));
        assertEquals("Pixel 7", view.getText().toString());
    }

    @Test
    public void optionalTextHidesAnEmptyViewAndStatusFallsBackToUnknown() {
        BindingAdapters.setOptionalText(view, null);
        assertEquals(View.GONE, view.getVisibility());
        BindingAdapters.bindStatus(view, "");
        assertEquals(view.getContext().getString(R.string.loyalty_status_unknown), view.getText().toString());
    }

    @Test
    public void clickHandlerPassesItsSourceIdToTheListener() {
        int[] clicked = new int[1];
        new ClickHandler(new ClickHandler.Listener() {
            @Override
            public void _internalCallbackOnClick(int sourceId, View v) {
                clicked[0] = sourceId;
            }
        }, 4).onClick(view);
        assertEquals(4, clicked[0]);
    }
}
