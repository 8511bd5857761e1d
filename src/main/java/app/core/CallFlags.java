package app.core;

/** The AB props that switch call features on. */
public final class CallFlags {
    /** The prop that lets a call be rejoined (its id is this build's choice: the code names none). */
    public static final int CALL_REJOIN = 5092;

    private CallFlags() {
    }

    public static boolean isRejoinEnabled(Dispatcher abProperties) {
        return abProperties.isEnabled(CALL_REJOIN);
    }
}
