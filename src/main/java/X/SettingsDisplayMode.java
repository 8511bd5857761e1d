package X;

/** How the ad settings page shows: the review of an ad or its settings to edit. */
public class SettingsDisplayMode {
    public final boolean reviewMode;

    public SettingsDisplayMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }
}
