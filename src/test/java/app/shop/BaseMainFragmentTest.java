package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMainFragmentTest {
    public static class Screen extends BaseMainFragment<ViewDataBinding, ViewModel> {
        @Override
        public int getDestinationId() {
            return 0;
        }

        @Override
        public ViewModel createViewModel() {
            return null;
        }

        @Override
        public Integer getVariableId() {
            return null;
        }

        @Override
        protected void onViewReady() {
        }

        @Override
        public int getLayoutId() {
            return 0;
        }
    }

    @Test
    public void aHostThatIsNoMainControllerIsRefused() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ClassCastException e = assertThrows(ClassCastException.class,
                () -> host.getSupportFragmentManager().beginTransaction().add(new Screen(), "screen").commitNow());
        assertEquals(host + " must implement MainController", e.getMessage());
    }
}
