package app.core;

/** An action the ad's campaign still needs (billing, for one), with its title and the extras of its screen. */
public class CampaignInfo {
    public final String title;
    public final android.os.Bundle extras;

    public CampaignInfo(String title, android.os.Bundle extras) {
        this.title = title;
        this.extras = extras;
    }
}
