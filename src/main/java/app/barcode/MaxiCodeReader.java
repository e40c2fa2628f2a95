package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.maxicode.decoder.Decoder;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 *
 */
public final class MaxiCodeReader implements Reader {

    /**
     * Shared empty array: a pure-image sample locates no finder points, so every result carries
     * none.
     */
    private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    private final Decoder decoder = new Decoder();

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return the decoded result
     * @throws NotFoundException if a MaxiCode cannot be found
     * @throws FormatException   if a MaxiCode cannot be decoded
     */
    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Null hints leave every decoder option at its default.
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map hints) throws NotFoundException, ChecksumException, FormatException {

        // The whole black matrix is sampled and no detector step runs, so the image must be pure
        // and upright.
        BitMatrix bits = sampleGrid(image.getBlackMatrix());

        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);

        String ecLevel = decoderResult.getECLevel();
        // The level is attached only when the decoder reports one.
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Samples a 30x33 module grid from a "pure" image -- that is, an unrotated, unskewed
     * image of a code with some white border around it. Odd rows are shifted by half a module.
     */
    private static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {

        final int width = 30;
        final int height = 33;

        // Null means the image holds no black pixel at all, which is reported as not found.
        int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int ww = enclosingRectangle[2];
        int hh = enclosingRectangle[3];

        BitMatrix bits = new BitMatrix(width, height);
        for (int y = 0; y < height; y++) {
            // Reads each module at its centre. With hh = 330, row 0 reads top + 165 / 33 = top +
            // 5.
            int sampleY = top + (y * hh + hh / 2) / height;
            for (int x = 0; x < width; x++) {
                // Odd rows add half a module. With ww = 300, column 0 reads left + 5 on even rows
                // and left + 10 on odd rows.
                if (image.get(left + (x * ww + ww / 2 + (y & 0x01) * ww / 2) / width, sampleY)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }
}
