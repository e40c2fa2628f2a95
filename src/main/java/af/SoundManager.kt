package af

import android.media.AudioManager
import android.media.ToneGenerator

/** The scanner's beep on a decoded barcode. */
class SoundManager {
    private val tone = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)

    fun playBeep() {
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
    }

    fun stop() = tone.stopTone()
}
