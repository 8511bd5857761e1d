package app.core;

import com.lanvedor.jid.UserJid;

/** Told by the call repository of each change of the call. */
public interface VoiceCallListener {
    void onVoipStateChanged(int state, boolean isIncoming, boolean isVideo);

    void onCallInfoChanged(CallInfo callInfo);

    void onCallInfoUpdated(CallInfo callInfo);

    void onAudioLevelsChanged(UserJid[] jids, int[] levels);

    void setVoiceService(VoiceService service);
}
