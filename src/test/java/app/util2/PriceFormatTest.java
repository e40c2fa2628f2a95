package app.util2;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public class PriceFormatTest {
    @Test
    public void pricesHaveTwoDecimalsAfterACommaAndNoGrouping() {
        Locale.setDefault(Locale.US);
        assertEquals("1234,50", PriceFormatKt.formatPrice(1234.5));
        assertEquals("12,35", PriceFormatKt.formatPrice(12.345));
    }
}
