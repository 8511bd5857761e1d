package app.core;

/** An action the ad's campaign still needs (billing, for one), with its title and the extras of its screen. */
public class CampaignInfo {
    public final String title;
    public final android.os.Bundle extras;

    /** A running ad's campaign: its appeal, its results and its id. */
    public AdAppealInfo appealInfo;
    public InsightsTotals insights;
    public String id;

    public CampaignInfo(AdAppealInfo appealInfo, InsightsTotals insights, String id) {
        this(null, (android.os.Bundle) null);
        this.appealInfo = appealInfo;
        this.insights = insights;
        this.id = id;
    }

    public CampaignInfo(String title, android.os.Bundle extras) {
        this.title = title;
        this.extras = extras;
    }
}
