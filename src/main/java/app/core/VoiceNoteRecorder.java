package app.core;

/**
 * Served by AppComponent.voiceNoteRecorder.
 */
public class VoiceNoteRecorder {
}
