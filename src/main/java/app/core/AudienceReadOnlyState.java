package app.core;

/** The audience settings' state: a saved audience is targeted and the ad account may not edit it. */
public final class AudienceReadOnlyState extends AudienceState {
    public static final AudienceReadOnlyState INSTANCE = new AudienceReadOnlyState();

    private AudienceReadOnlyState() {
        super(false);
    }
}
