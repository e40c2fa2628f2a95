package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NumberUtilsTest {
    @Test
    public void cardAndPhoneNumbersCountDigitsOnly() {
        assertTrue(NumberUtils.isTwentyTwoDigitNumber("1234 5678 9012 3456 7890 12"));
        assertFalse(NumberUtils.isTwentyTwoDigitNumber("1234 5678 9012 3456 7890 1"));
        assertTrue(NumberUtils.isTwelveDigitNumber("+38 (067) 123-45-67"));
        assertFalse(NumberUtils.isTwelveDigitNumber("067 123 45 67"));
    }

    @Test
    public void phoneNumbersAreNormalizedToTheFullInternationalForm() {
        assertEquals("+380671234567", NumberUtils.normalizePhoneNumber("380 67 123 45 67"));
        assertEquals("+380671234567", NumberUtils.normalizePhoneNumber("(067) 123-45-67"));
        assertEquals("+380671234567", NumberUtils.normalizePhoneNumber("67 123 45 67"));
        assertEquals("", NumberUtils.normalizePhoneNumber("123456789012"));
        assertEquals("", NumberUtils.normalizePhoneNumber(""));
    }
}
