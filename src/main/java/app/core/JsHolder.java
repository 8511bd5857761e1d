package app.core;

/** Runs the policy check again when the flags ask for it (AdsPublishStep 23). */
public class JsHolder {
    public final FlagsHolder holder;
    public final SessionStep next;

    public JsHolder(FlagsHolder holder, SessionStep next) {
        this.holder = holder;
        this.next = next;
    }

    /** The experiment flags the step reads. */
    public static class FlagsHolder {
        public final AbProps flags;

        public FlagsHolder(AbProps flags) {
            this.flags = flags;
        }
    }
}
