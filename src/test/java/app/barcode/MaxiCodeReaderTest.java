package app.barcode;

import static org.junit.Assert.assertThrows;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import org.junit.Test;

public class MaxiCodeReaderTest {
    @Test
    public void anImageWithoutAnyCodeIsNotFound() {
        int[] white = new int[60 * 66];
        java.util.Arrays.fill(white, 0xFFFFFFFF);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(60, 66, white)));
        assertThrows(NotFoundException.class, () -> new MaxiCodeReader().decode(image));
    }
}
