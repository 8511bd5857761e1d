package app.core;

/** The running voice service of the current call, handed to the listeners that drive its screen. */
public class VoiceService {
    public final String callId;

    public VoiceService(String callId) {
        this.callId = callId;
    }
}
