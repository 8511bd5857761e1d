package app.core;

import app.standin.CallEngine;

import com.lanvedor.jid.UserJid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's side of the call engine: it starts and ends calls on the engine and passes each change
 * of the call on to its listeners, on the thread the engine reports it on.
 */
public class CallRepository {
    public final CallEngine engine;
    public final List<VoiceCallListener> listeners = new CopyOnWriteArrayList<>();

    public CallRepository(CallEngine engine) {
        this.engine = engine;
        engine.repository = this;
    }

    public void addListener(VoiceCallListener listener) {
        listeners.add(listener);
    }

    public void removeListener(VoiceCallListener listener) {
        listeners.remove(listener);
    }

    /** The current call, as the engine last reported it. */
    public CallInfo getCallInfo() {
        return engine.callInfo;
    }

    /** The voice service of the current call, or null when there is no call. */
    public VoiceService getVoiceService() {
        return engine.callInfo.isInCall ? new VoiceService(engine.callInfo.callId) : null;
    }

    public void onCallInfoChanged(CallInfo callInfo) {
        for (VoiceCallListener listener : listeners) {
            listener.onCallInfoChanged(callInfo);
        }
    }

    public void onVoipStateChanged(int state) {
        for (VoiceCallListener listener : listeners) {
            listener.onVoipStateChanged(state, false, false);
        }
    }

    public void onAudioLevelsChanged(UserJid[] jids, int[] levels) {
        for (VoiceCallListener listener : listeners) {
            listener.onAudioLevelsChanged(jids, levels);
        }
    }
}
