package app.core;

import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.voipcalling.CallState;

import java.util.LinkedHashMap;
import java.util.Map;

/** A snapshot of the current call: its state, id, group and participants (the account among them). */
public class CallInfo {
    public boolean isInCall;
    public CallState callState = CallState.NONE;
    public String callId;
    /** The group the call is held in, or null for a call with contacts. */
    public GroupJid groupInfo;
    public boolean isSubtitleAllowed = true;
    public final Map<UserJid, CallParticipant> participants = new LinkedHashMap<>();
    /** The account's own participant, while it is in the call. */
    public CallParticipant selfParticipant;
}
