package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands for android-gif-drawable's GifDrawable (pl.droidsonroids.gif:android-gif-drawable), whose native
 * decoder cannot load on the JVM. It reads the GIF's frames and their delays, plays them on the main looper
 * and calls the animation listeners at the end of each loop; it draws nothing. Compiled after the AAR's
 * classes are unpacked, so it replaces the library's class. Only the members the app calls.
 */
public class GifDrawable extends Drawable implements Animatable {
    GifInfoHandle mNativeInfoHandle;
    Bitmap mBuffer;
    private final List<Integer> delays = new ArrayList<>();
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::advance;
    private int width, height, loopCount, loop, frame;
    private boolean running;

    public GifDrawable(Resources res, int id) throws GifIOException {
        this(res.openRawResource(id));
    }

    public GifDrawable(ContentResolver resolver, Uri uri) throws IOException {
        this(resolver.openInputStream(uri));
    }

    private GifDrawable(InputStream stream) throws GifIOException {
        try (DataInputStream in = new DataInputStream(stream)) {
            read(in);
        } catch (IOException e) {
            throw new GifIOException(GifError.READ_FAILED.errorCode, e.getMessage());
        }
        if (delays.isEmpty()) throw new GifIOException(GifError.NO_FRAMES.errorCode, null);
        start();
    }

    private void read(DataInputStream in) throws IOException {
        byte[] header = new byte[6];
        in.readFully(header);
        if (!new String(header, "US-ASCII").startsWith("GIF")) throw new GifIOException(GifError.NOT_GIF_FILE.errorCode, null);
        width = in.readUnsignedByte() | in.readUnsignedByte() << 8;
        height = in.readUnsignedByte() | in.readUnsignedByte() << 8;
        int packed = in.readUnsignedByte();
        in.skipBytes(2);
        if ((packed & 0x80) != 0) in.skipBytes(3 << ((packed & 7) + 1));
        int delay = 0;
        for (int block; (block = in.read()) != 0x3B && block != -1; ) {
            if (block == 0x21) {
                int label = in.readUnsignedByte();
                if (label == 0xF9) {
                    in.skipBytes(2);
                    delay = (in.readUnsignedByte() | in.readUnsignedByte() << 8) * 10;
                    in.skipBytes(1);
                }
                skipSubBlocks(in);
            } else if (block == 0x2C) {
                in.skipBytes(8);
                int imagePacked = in.readUnsignedByte();
                if ((imagePacked & 0x80) != 0) in.skipBytes(3 << ((imagePacked & 7) + 1));
                in.skipBytes(1);
                skipSubBlocks(in);
                // as browsers do, a frame without a delay is shown for 100 ms
                delays.add(delay > 10 ? delay : 100);
                delay = 0;
            } else {
                throw new GifIOException(GifError.WRONG_RECORD.errorCode, null);
            }
        }
    }

    private static void skipSubBlocks(DataInputStream in) throws IOException {
        for (int size; (size = in.readUnsignedByte()) != 0; ) in.skipBytes(size);
    }

    private void advance() {
        if (++frame == delays.size()) {
            frame = 0;
            for (AnimationListener listener : listeners) listener.onAnimationCompleted(loop);
            if (loopCount != 0 && ++loop >= loopCount) {
                running = false;
                return;
            }
        }
        invalidateSelf();
        if (running) handler.postDelayed(nextFrame, delays.get(frame));
    }

    void startAnimation(long lastFrameRemainder) {
        stop();
        running = true;
        handler.postDelayed(nextFrame, lastFrameRemainder);
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        if (!running) startAnimation(delays.get(frame));
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
