package app.core;

/**
 * One recent boosted ad as load_recent_ad lists it: status, thumbnail, text, amount spent,
 * results, boost id, end time, campaign id, start time and whether it can be edited.
 */
public class BoostedAdSummary {
    public final String boostingStatus;
    public final String thumbnailUrl;
    public final String body;
    public final String spent;
    public final int results;
    public final long boostId;
    public final long stopTime;
    public final long campaignId;
    public final long startTime;
    public final boolean canEdit;

    public BoostedAdSummary(String boostingStatus, String thumbnailUrl, String body, String spent, int results, long boostId, long stopTime, long campaignId, long startTime, boolean canEdit) {
        this.boostingStatus = boostingStatus;
        this.thumbnailUrl = thumbnailUrl;
        this.body = body;
        this.spent = spent;
        this.results = results;
        this.boostId = boostId;
        this.stopTime = stopTime;
        this.campaignId = campaignId;
        this.startTime = startTime;
        this.canEdit = canEdit;
    }
}
