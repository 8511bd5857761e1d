package app.core;

/**
 * The business profile as ad content: offered when the profile has a name, with its description
 * under it. The fields are read from the server's business-profile service.
 */
public class BusinessProfile {
    public final ProfileSaver profileSaver;
    public String title;
    public String subtitle;

    public BusinessProfile(ProfileSaver profileSaver) {
        this.profileSaver = profileSaver;
    }

    public boolean isEnabled() {
        ProtocolNode profile = profileSaver.exchange(null);
        ProtocolNode fields = profile == null ? null : profile.getChild("business_profile");
        title = null;
        subtitle = null;
        if (fields != null) {
            for (ProtocolNode field : fields.children) {
                if ("name".equals(field.tag)) {
                    title = field.content;
                } else if ("description".equals(field.tag)) {
                    subtitle = field.content;
                }
            }
        }
        return title != null;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
