package app.core;

import android.content.Context;
import android.media.AudioManager;

/**
 * The audio route of the call: while the sound goes to the earpiece (not the speaker), the callback
 * is told that the proximity wake lock is wanted, so the screen goes off at the ear.
 */
public class AudioRouteHelper {
    public final AudioManager audioManager;
    public WakeLockCallback callback;

    public AudioRouteHelper(AppContext appContext) {
        this.audioManager = (AudioManager) appContext.context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Sets the callback (null detaches it) and tells it the current route. */
    public void setCallback(WakeLockCallback callback) {
        this.callback = callback;
        if (callback != null) {
            callback.setRequested(!audioManager.isSpeakerphoneOn());
        }
    }
}
