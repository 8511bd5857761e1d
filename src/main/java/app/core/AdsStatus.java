package app.core;

/** The state of the ad being created (2 failed, 3 created) and the campaign action it waits on. */
public class AdsStatus {
    public int value;
    public CampaignInfo campaign;

    public CampaignInfo current() {
        return campaign;
    }
}
