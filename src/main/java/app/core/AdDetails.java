package app.core;

/**
 * A running ad as the manage-ads details screen shows it: its creatives, alerts, page, ad account,
 * audience, how it is doing, its campaign, schedule, recommendations, budget and status.
 */
public class AdDetails {
    public static final String TYPE_NAME = "ManageAdsAdDetails";

    public final ImmutableItemList adSpecs;
    public final AlertContent alertContent;
    public final PageInfo page;
    public final AdAccount account;
    public final Audience audience;
    public final BoostingStatusInfo statusInfo;
    public final CampaignInfo campaign;
    public final AdSchedule schedule;
    public final TargetingInfo targeting;
    public final BudgetInfo budget;
    public final String boostingStatus;
    public final String typeName;
    public final long id;

    public AdDetails(ImmutableItemList adSpecs, AlertContent alertContent, PageInfo page, AdAccount account, Audience audience, BoostingStatusInfo statusInfo, CampaignInfo campaign, AdSchedule schedule, TargetingInfo targeting, BudgetInfo budget, String boostingStatus, String typeName, long id) {
        this.adSpecs = adSpecs;
        this.alertContent = alertContent;
        this.page = page;
        this.account = account;
        this.audience = audience;
        this.statusInfo = statusInfo;
        this.campaign = campaign;
        this.schedule = schedule;
        this.targeting = targeting;
        this.budget = budget;
        this.boostingStatus = boostingStatus;
        this.typeName = typeName;
        this.id = id;
    }

    /** A budget change waiting to apply, and whether the ad has edits not yet sent. */
    public X.BudgetChange pendingChange = new X.BudgetChange(null, null);
    public final Meta meta = new Meta();

    /** What the app knows of the ad beside the server's details. */
    public static class Meta {
        public boolean dirty;
    }
}
