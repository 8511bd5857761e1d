package app.core;

/** The audience settings' state: the ad's own audience, editable. */
public final class AudienceDefaultState extends AudienceState {
    public static final AudienceDefaultState INSTANCE = new AudienceDefaultState();

    private AudienceDefaultState() {
        super(true);
    }
}
