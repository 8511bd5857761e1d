package app.core;

import android.media.AudioManager;

/**
 * Used by AppComponent2.
 */
public class Binding216Service {
    /**
     * Read by AppComponent2.
     */
    public VoiceNoteHelper voiceNoteHelper;

    /**
     * Read by AppComponent2.
     */
    public Object playbackHelper;

    /**
     * Read by AppComponent2.
     */
    public AudioRecorder audioRecorder;

    /**
     * Read by AppComponent2.
     */
    public AudioSettings audioSettings;

    /**
     * Read by AppComponent2.
     */
    public AudioManager audioManager;

    /**
     * Read by AppComponent2.
     */
    public Object recorderConfig;

    /**
     * Read by AppComponent2.
     */
    public Object playerConfig;
}
