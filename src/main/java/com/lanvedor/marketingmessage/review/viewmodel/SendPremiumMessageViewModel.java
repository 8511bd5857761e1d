package com.lanvedor.marketingmessage.review.viewmodel;

import app.core.AbProps;
import app.core.AsyncOperation;
import app.core.BusinessAddressStore;
import app.core.CoroutineRunner;
import app.core.ErrorReporter;
import app.core.ExperimentConfig;
import app.core.PerformanceMarker;
import app.core.PremiumMessageAnalyticsManager;
import app.core.PremiumMessageRecipients;
import app.core.PremiumMessageRepository;
import app.core.PremiumMessageStore;
import app.core.PremiumMessageTracking;
import app.core.ProtocolNode;
import app.core.ViewModelScopeProvider;
import app.core.WallClock;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.lanvedor.jid.UserJid;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a premium message to the recipients chosen for it: creates the campaign on the server,
 * fetches and keeps one trackable link per recipient, and logs the send. Each step posts its
 * (campaign id, error code) pair for the review screen, which starts the next one.
 */
public class SendPremiumMessageViewModel extends AndroidViewModel {
    public final PerformanceMarker analytics = new PerformanceMarker();
    public final PremiumMessageRepository premiumMessageRepository;
    public final AsyncOperation campaignResult = new AsyncOperation();
    public final AsyncOperation trackableLinksResult = new AsyncOperation();
    public final PremiumMessageTracking trackingHelper = new PremiumMessageTracking();
    public final ExperimentConfig abProps = new ExperimentConfig();
    public final ExperimentConfig experimentConfig = abProps;
    public final ErrorReporter logger = new ErrorReporter();
    public final WallClock clock = new WallClock();
    public final PremiumMessageAnalyticsManager analyticsManager = new PremiumMessageAnalyticsManager();
    public final PremiumMessageRecipients recipientStore = new PremiumMessageRecipients();
    public String premiumMessageId;

    public SendPremiumMessageViewModel(Application application) {
        super(application);
        this.premiumMessageRepository = new PremiumMessageRepository(application, new PremiumMessageStore(new BusinessAddressStore(application)));
        abProps.abProps = new AbProps(application);
        abProps.config = abProps.abProps;
    }

    /** The recipients chosen for the message, as the server keeps them. */
    public List<UserJid> loadRecipients() {
        List<UserJid> recipients = new ArrayList<>();
        List<ProtocolNode> audience = premiumMessageRepository.premiumMessageStore.request("audience", null, "message_id", premiumMessageId);
        if (audience != null) {
            for (ProtocolNode node : audience) {
                if ("target".equals(node.tag)) {
                    for (String user : node.content.split(",")) {
                        recipients.add(new UserJid(user, "s.whatsapp.net"));
                    }
                }
            }
        }
        List<String> users = new ArrayList<>();
        for (UserJid jid : recipients) {
            users.add(jid.user);
        }
        recipientStore.store.put(premiumMessageId, users);
        return recipients;
    }

    /** Creates the campaign, now or at the scheduled time. */
    public void createCampaign(Long scheduledTimeInMs) {
        launch(new SendPremiumMessageViewModel$createCampaign$1(this, scheduledTimeInMs, null));
    }

    /** Fetches and keeps the campaign's trackable links for the recipients. */
    public void fetchTrackableLinks(String campaignId, List<UserJid> userJids, Long scheduledTimeInMs) {
        launch(new SendPremiumMessageViewModel$fetchTrackableLinks$1(this, scheduledTimeInMs, campaignId, userJids, null));
    }

    /** Logs the send of the campaign with its status and recipient count. */
    public void logSendMessage(String campaignId, int status, long recipientCount) {
        launch(new SendPremiumMessageViewModel$logSendMessage$1(this, campaignId, null, null, null, status, recipientCount));
    }

    private void launch(kotlin.jvm.functions.Function2 step) {
        CoroutineRunner.launch(Dispatchers.getIO(), step, ViewModelScopeProvider.get(this), CoroutineStart.DEFAULT);
    }

}
