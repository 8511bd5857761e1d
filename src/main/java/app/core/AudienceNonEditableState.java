package app.core;

/** The audience settings' state: targeting is on but the audience cannot be edited. */
public final class AudienceNonEditableState extends AudienceState {
    public static final AudienceNonEditableState INSTANCE = new AudienceNonEditableState();

    private AudienceNonEditableState() {
        super(false);
    }
}
