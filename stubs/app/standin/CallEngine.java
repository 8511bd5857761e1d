package app.standin;

import app.core.CallInfo;
import app.core.CallParticipant;
import app.core.CallRepository;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.voipcalling.CallState;

/**
 * Stand-in for the voip call engine, a native device library this machine does not have. It keeps
 * the one call's state and reports each change to the app's CallRepository: a call starts alone
 * (connected lonely, invited contacts ringing) with its audio flowing (voip state 2); the other devices' part (a peer joining,
 * its loudness) is what joined and speaking report; the call ends with endCall.
 */
public final class CallEngine {
    public CallRepository repository;
    public final CallInfo callInfo = new CallInfo();
    private int calls;

    /** Starts a call of the account, in the group or (group null) with contacts still to join. */
    public void startCall(UserJid self, GroupJid group) {
        startCall(self, group, java.util.Collections.emptyList());
    }

    /** Starts a call of the account with the invited contacts ringing (state 0) until they join. */
    public void startCall(UserJid self, GroupJid group, java.util.List<UserJid> invited) {
        callInfo.participants.clear();
        callInfo.isInCall = true;
        callInfo.callId = "call-" + (++calls);
        callInfo.groupInfo = group;
        callInfo.selfParticipant = new CallParticipant(self, 1);
        callInfo.participants.put(self, callInfo.selfParticipant);
        for (UserJid jid : invited) {
            callInfo.participants.put(jid, new CallParticipant(jid, 0));
        }
        report(CallState.CALLING);
        report(CallState.CONNECTED_LONELY);
        repository.onVoipStateChanged(2);
    }

    /** Another device joined the call. */
    public void joined(UserJid peer) {
        callInfo.participants.put(peer, new CallParticipant(peer, 1));
        report(CallState.ACTIVE);
    }

    /** A participant's loudness changed. */
    public void speaking(UserJid jid, int level) {
        CallParticipant participant = callInfo.participants.get(jid);
        participant.level = level;
        UserJid[] jids = callInfo.participants.keySet().toArray(new UserJid[0]);
        int[] levels = new int[jids.length];
        for (int i = 0; i < jids.length; i++) {
            levels[i] = callInfo.participants.get(jids[i]).level;
        }
        repository.onAudioLevelsChanged(jids, levels);
        report(callInfo.callState);
    }

    /** Starts or stops sending the screen as the account's video; false when there is no call. */
    public boolean shareScreen(boolean on) {
        if (!callInfo.isInCall) {
            return false;
        }
        callInfo.selfParticipant.hasVideo = on;
        report(callInfo.callState);
        return true;
    }

    /** Shows the avatar instead of the account's camera; false when there is no call. */
    public boolean showAvatar(android.graphics.Bitmap avatar) {
        if (!callInfo.isInCall) {
            return false;
        }
        callInfo.selfParticipant.avatar = avatar;
        report(callInfo.callState);
        return true;
    }

    /** Ends the call. */
    public void endCall() {
        callInfo.isInCall = false;
        callInfo.participants.clear();
        callInfo.selfParticipant = null;
        report(CallState.NONE);
        repository.onVoipStateChanged(0);
    }

    private void report(CallState state) {
        callInfo.callState = state;
        repository.onCallInfoChanged(callInfo);
    }
}
