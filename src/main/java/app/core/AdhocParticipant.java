package app.core;

/** A contact who may be called in an ad-hoc call, and whether they are picked for it. */
public class AdhocParticipant {
    public final ChatInfo2 chatInfo;
    public boolean selected;

    public AdhocParticipant(ChatInfo2 chatInfo) {
        this.chatInfo = chatInfo;
    }
}
