package app.core;

import android.content.Context;

/**
 * Where a premium-message send reads and writes: the messages and campaigns on the server, and
 * the app's own database of trackable links and insight compatibility.
 */
public class PremiumMessageRepository {
    public final PremiumMessageStore premiumMessageStore;
    public final PremiumMessageCampaignClient campaignCreator;
    public final PremiumMessageCampaignClient trackableLinkFetcher;
    public final PremiumMessageLinkStore insightStore;
    public final PremiumMessageLinkStore trackableLinkStore;

    public PremiumMessageRepository(Context context, PremiumMessageStore premiumMessageStore) {
        this.premiumMessageStore = premiumMessageStore;
        this.campaignCreator = new PremiumMessageCampaignClient(premiumMessageStore);
        this.trackableLinkFetcher = campaignCreator;
        PremiumMessageDatabase database = new PremiumMessageDatabase(context);
        this.insightStore = new PremiumMessageLinkStore(database);
        this.trackableLinkStore = insightStore;
    }
}
