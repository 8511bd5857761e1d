package app.core;

/** The audience chosen for the ad, and whether its screen is embedded in another. */
public class AudienceSelection {
    public boolean embedded;

    /** Takes whether the audience screen is embedded. */
    public void setEmbedded(boolean embedded) {
        this.embedded = embedded;
    }
}
