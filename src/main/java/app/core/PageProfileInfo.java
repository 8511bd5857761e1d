package app.core;

/**
 * The Facebook page profile the ads screens show: its id, name and profile picture uri.
 */
public class PageProfileInfo {
    public final String id;
    public final String name;
    public final String profilePictureUri;

    public PageProfileInfo(String id, String name, String profilePictureUri) {
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
    }
}
