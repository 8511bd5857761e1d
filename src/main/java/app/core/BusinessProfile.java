package app.core;

import android.content.Context;

/**
 * The business profile as ad content: offered when the business has a name (preferences
 * "account", "profile_name"), with the profile's description from the server's business-profile
 * service under it.
 */
public class BusinessProfile {
    public final Context context;
    public final ProfileSaver profileSaver;
    /** The account whose phone number the ads identity is made for. */
    public MeManager meManager;
    public String subtitle;

    public BusinessProfile(Context context, ProfileSaver profileSaver) {
        this.context = context;
        this.profileSaver = profileSaver;
    }

    public boolean isEnabled() {
        String title = getTitle();
        if (title == null) {
            return false;
        }
        ProtocolNode profile = profileSaver.exchange(null);
        ProtocolNode fields = profile == null ? null : profile.getChild("business_profile");
        subtitle = null;
        if (fields != null) {
            for (ProtocolNode field : fields.children) {
                if ("description".equals(field.tag)) {
                    subtitle = field.content;
                }
            }
        }
        return true;
    }

    /** The business's name, or null when it has none. */
    public String getTitle() {
        String name = context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("profile_name", "");
        return name.isEmpty() ? null : name;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
