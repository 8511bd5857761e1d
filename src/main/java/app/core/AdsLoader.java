package app.core;

/** What the create step holds of the ad: its status and its draft. */
public class AdsLoader {
    public final AdsStatus status = new AdsStatus();
    public final AdsFlowSource draftSource = new AdsFlowSource();

    /** The ad's current draft. */
    public static class AdsFlowSource {
        public AdDraft draft = new AdDraft();

        public AdDraft current() {
            return draft;
        }
    }
}
