package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleEventViewModelTest {
    private static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    @Test
    public void eachValueReachesOneObserverOnceAndAClearedValueNone() {
        SingleEventViewModel<String> event = new SingleEventViewModel<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        event.observe(resumedOwner(), v -> first.add((String) v));
        event.setValue("open");
        event.observe(resumedOwner(), v -> second.add((String) v));
        event.clearValue();
        event.setValue("close");
        assertEquals(List.of("open", "close"), first);
        assertEquals(List.of(), second);
    }

    @Test
    public void eventModelsAreEqualByStateAndExtra() {
        assertEquals(new EventModel<>(null, "x"), new EventModel<>(null, "x"));
        assertEquals(new EventModel<>(LoadState.READY, "x").hashCode(), new EventModel<>(LoadState.READY, "x").hashCode());
    }
}
