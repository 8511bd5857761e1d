package com.lanvedor.calling.callgrid.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.CallInfo;
import app.core.CallParticipant;
import app.core.CallRepository;
import app.core.VoiceCallListener;
import app.core.VoiceService;

import com.lanvedor.jid.UserJid;

import java.util.HashSet;
import java.util.Set;

/**
 * The in-call notices: each participant who joins the call (besides the account) is announced
 * once by name; visible says whether the banner is on screen.
 */
public class InCallBannerViewModel extends ViewModel implements VoiceCallListener {
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);
    /** The number of the participant who joined last. */
    public final MutableLiveData<String> joined = new MutableLiveData<>();
    public final Set<UserJid> announced = new HashSet<>();
    public CallRepository repository;

    /** Follows the calls of the repository until the view model is cleared. */
    public void attach(CallRepository repository) {
        if (this.repository == null) {
            this.repository = repository;
            repository.addListener(this);
        }
    }

    @Override
    public void onCleared() {
        if (repository != null) {
            repository.removeListener(this);
        }
    }

    @Override
    public void onCallInfoChanged(CallInfo callInfo) {
        if (!callInfo.isInCall) {
            announced.clear();
            return;
        }
        for (CallParticipant participant : callInfo.participants.values()) {
            if (participant.state == 1 && participant != callInfo.selfParticipant && announced.add(participant.jid)) {
                joined.setValue(participant.jid.user);
            }
        }
    }

    @Override
    public void onCallInfoUpdated(CallInfo callInfo) {
        onCallInfoChanged(callInfo);
    }

    @Override
    public void onVoipStateChanged(int state, boolean isIncoming, boolean isVideo) {
    }

    @Override
    public void onAudioLevelsChanged(UserJid[] jids, int[] levels) {
    }

    @Override
    public void setVoiceService(VoiceService service) {
    }
}
