package app.core;

/** The audience settings' state: targeting is on and the audience can be edited. */
public final class AudienceEditableState extends AudienceState {
    public static final AudienceEditableState INSTANCE = new AudienceEditableState();

    private AudienceEditableState() {
        super(true);
    }
}
