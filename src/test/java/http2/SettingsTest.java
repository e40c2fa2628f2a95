package http2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SettingsTest {
    @Test
    public void mergeCopiesOnlyIdsSetInOther() {
        Settings ours = new Settings().set(1, 4096).set(7, 100);
        Settings other = new Settings().set(7, 200).set(4, 0).set(12, 5);
        ours.merge(other);
        assertEquals(4096, ours.getHeaderTableSize());
        assertEquals(200, ours.getInitialWindowSize());
        assertEquals(0, ours.getMaxConcurrentStreams());
        assertEquals(3, ours.size());
        assertEquals(65535, new Settings().getInitialWindowSize());
    }
}
