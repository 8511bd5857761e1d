package app.core;

/** The audience settings' state: the chosen saved audience belongs to someone else: it is shown, not edited. */
public final class AudienceOwnerState extends AudienceState {
    public static final AudienceOwnerState INSTANCE = new AudienceOwnerState();

    private AudienceOwnerState() {
        super(false);
    }
}
