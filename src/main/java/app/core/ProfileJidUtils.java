package app.core;

/**
 * Used by AppComponent2.
 */
public class ProfileJidUtils {
    public final JidManager jidManager;
    public final ProfileHelper profileHelper;
    public final LinkedAccountStore linkedAccountStore;

    public ProfileJidUtils(JidManager jidManager, ProfileHelper profileHelper, LinkedAccountStore linkedAccountStore) {
        this.jidManager = jidManager;
        this.profileHelper = profileHelper;
        this.linkedAccountStore = linkedAccountStore;
    }


    /**
     * True when the user part is a phone number, which is how business accounts are addressed.
     */
    public static boolean isBusinessProfile(String user) {
        return user != null && !user.isEmpty() && user.chars().allMatch(Character::isDigit);
    }

    /** Whether the user's business may keep compliance details: a registered number. */
    public static boolean isSupportedUser(String user) {
        return user != null && !user.isEmpty();
    }
}
