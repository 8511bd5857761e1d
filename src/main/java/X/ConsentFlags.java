package X;

/**
 * Flags the ads screens share: whether the user accepted the ad terms on the settings page, and,
 * for the app's run (INSTANCE), whether an ad is being created (read once by the manage-ads list).
 */
public class ConsentFlags {
    public static final ConsentFlags INSTANCE = new ConsentFlags();

    public boolean accepted;
    public boolean pendingAdCreation;
}
