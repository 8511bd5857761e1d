/*
 * Needs the message id from the intent and finishes at once without one. A background thread loads
 * the message and its recipients, and show() then fills the texts on the UI thread and asks for
 * checkout. The send button stays disabled until review items arrive and there is at least one
 * recipient. Sending is a chain: createCampaign posts to campaignResult, onCampaignCreated starts
 * fetchTrackableLinks, and onLinksKept logs the send and opens insights. A null campaign id at
 * either step goes to onFailed.
 */
package com.lanvedor.marketingmessage.review.view.activity;

import app.core.AccountFetcher;
import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityInitUtils;
import app.core.BillingAccountStore;
import app.core.BillingRepository;
import app.core.BillingTracker;
import app.core.BusinessAccountLoader;
import app.core.BusinessAddressHolder;
import app.core.BusinessAddressStore;
import app.core.ChatSettings;
import app.core.ContactListHelper;
import app.core.CostSummaryItem;
import app.core.CurrencyFormatter;
import app.core.EventBus;
import app.core.FileUtil;
import app.core.ItemBuilder;
import app.core.MeProvider;
import app.core.Pair2;
import app.core.PaymentConfig;
import app.core.PaymentFlowConfig;
import app.core.PaymentLogger;
import app.core.PaymentSettings;
import app.core.PaymentTermsHolder;
import app.core.PaymentsRepository;
import app.core.PreferenceHolder;
import app.core.PremiumMessage;
import app.core.ReviewViewModel;
import app.core.SessionStore;
import app.core.WabaFetcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.lanvedor.jid.UserJid;
import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;
import com.lanvedor.marketingmessage.review.viewmodel.SendPremiumMessageViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reviews a premium message before it is sent: the message, how many recipients were chosen, what
 * the send costs (the review model's items, from the server's checkout) and the payment page; send creates the campaign, keeps the trackable links and logs the send, then
 * shows the message's insights.
 */
public final class PremiumMessagesReviewActivity extends ActivityBase2 {
    /**
     * Its premium message store is also handed to the review model, so loading, pricing and
     * sending all go through one store.
     */
    public SendPremiumMessageViewModel sendViewModel;
    /** The review's items and pricing, from the server's checkout. */
    public ReviewViewModel reviewViewModel;
    /**
     * Shows the total of the last cost summary item found in the review items.
     */
    public TextView totalText;
    /**
     * The list stays empty until show() runs. It gates the send button and supplies the count that
     * is logged at send.
     */
    public List<UserJid> recipients = new ArrayList<>();
    /**
     * The scheduled time taken from the intent, or null when the extra is absent. It is passed
     * unchanged to campaign creation and to the link fetch.
     */
    public Long scheduledDate;
    public TextView messageText;
    public TextView recipientCountText;
    public Button sendButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.premium_messages_review);
        setTitle(R.string.premium_review_title);
        String messageId = getIntent().getStringExtra("extra_premium_message_id");
        if (messageId == null) {
            finish();
            return;
        }
        scheduledDate = (Long) getIntent().getSerializableExtra("extra_scheduled_message_selected_scheduled_date");
        messageText = findViewById(R.id.premium_review_message);
        recipientCountText = findViewById(R.id.premium_review_recipients);
        sendButton = findViewById(R.id.premium_review_send);
        // The button starts disabled and is turned on only once showReviewItems has pricing to
        // show.
        sendButton.setEnabled(false);
        sendViewModel = (SendPremiumMessageViewModel) FileUtil.getViewModelProvider(this).get(SendPremiumMessageViewModel.class);
        // The id is set here, before the background thread below calls loadRecipients, because
        // that request reads it.
        sendViewModel.premiumMessageId = messageId;
        totalText = findViewById(R.id.premium_review_total);
        // A custom factory is needed because ReviewViewModel takes many constructor arguments. The
        // provider calls create only when it holds no model for this activity yet.
        reviewViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(newReviewViewModel(messageId));
            }
        }).get(ReviewViewModel.class);
        // These three observers drive the screen: pricing enables send, and each send step's
        // result starts the next step.
        reviewViewModel.reviewItems.observe(this, this::showReviewItems);
        sendViewModel.campaignResult.observe(this, this::onCampaignCreated);
        sendViewModel.trackableLinksResult.observe(this, this::onLinksKept);
        sendButton.setOnClickListener(view -> {
            // While the balance does not cover the send, the payment comes first.
            if (reviewViewModel.needsPaymentFlow()) {
                startActivity(new Intent(this, PremiumMessagePaymentWebViewActivity.class));
                return;
            }
            // The button is disabled during a send so that repeated taps do not start more
            // campaigns. onFailed turns it back on.
            sendButton.setEnabled(false);
            showProgressMessage(R.string.APKTOOL_DUMMYVAL_0x7f121466);
            sendViewModel.createCampaign(scheduledDate);
        });
        findViewById(R.id.premium_review_pay).setOnClickListener(view -> startActivity(new Intent(this, PremiumMessagePaymentWebViewActivity.class)));
        // The message lookup and the audience request run on a plain thread. Their results reach
        // the views only through runOnUiThread.
        new Thread(() -> {
            PremiumMessage message = sendViewModel.premiumMessageRepository.premiumMessageStore.get(messageId);
            List<UserJid> chosen = sendViewModel.loadRecipients();
            runOnUiThread(() -> show(message, chosen));
        }).start();
    }

    /** Shows the message and the recipients and asks the server for the price; sending waits for it. */
    public void show(PremiumMessage message, List<UserJid> chosen) {
        if (message == null) {
            showMessage(R.string.APKTOOL_DUMMYVAL_0x7f122c0c);
            return;
        }
        recipients = chosen;
        // The list is cleared before the new recipients are added, so the review model prices
        // exactly the recipients shown here.
        reviewViewModel.selectedJids.clear();
        reviewViewModel.selectedJids.addAll(chosen);
        // The checkout answer arrives later through reviewItems and showReviewItems, which is when
        // sending becomes possible.
        reviewViewModel.fetchCheckoutApi(0);
        messageText.setText(message.body);
        // The count is both the plural selector and the format argument; with 3 recipients, the
        // text picks the plural form for 3 and prints 3.
        recipientCountText.setText(getResources().getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100104, chosen.size(), chosen.size()));
    }

    /** The review model of the message, with the app's services and this screen's message. */
    public ReviewViewModel newReviewViewModel(String messageId) {
        // Builds the review model from new helpers plus the analytics and gating managers taken
        // from the activity component. It reads sendViewModel's store, so sendViewModel must
        // already be set, which onCreate does before creating the provider.
        ActivityCImpl component = ActivityInitUtils.getActivityComponent(this).activityCImpl;
        BusinessAddressStore connection = new BusinessAddressStore(getApplication());
        // ChatSettings is given the main handler's post of the store's connection. The message id
        // is the last argument.
        return new ReviewViewModel(getApplication(), new MeProvider(), new SessionStore(), new BusinessAccountLoader(), new BillingAccountStore(getApplication()),
                new CurrencyFormatter(), new BillingTracker(), new AccountFetcher(getApplication()), new PaymentTermsHolder(), sendViewModel.premiumMessageRepository.premiumMessageStore,
                new PaymentsRepository(), new WabaFetcher(), new ItemBuilder(), new PaymentConfig(), ActivityCImpl.getPremiumMessageAnalyticsManager(component), new EventBus(),
                ActivityCImpl.getSmbMarketingMessagesGatingManager(component), new BusinessAddressHolder(connection), new PaymentLogger(), new PaymentFlowConfig(),
                new PreferenceHolder(new ContactListHelper(getSharedPreferences("premium_payment", MODE_PRIVATE))), new PaymentSettings(), new BillingRepository(),
                new ChatSettings(sendViewModel.premiumMessageRepository.premiumMessageStore.connection.mainHandler::post), messageId);
    }

    /** Shows the total of the review's cost summary; with the price known, a send to the recipients may go. */
    public void showReviewItems(Object items) {
        // Anything other than a List is ignored and leaves both the button and the total as they
        // were.
        if (items instanceof java.util.List) {
            // Send is enabled only once pricing has arrived and there is at least one recipient.
            // With zero recipients it stays off.
            sendButton.setEnabled(!recipients.isEmpty());
            for (Object item : (java.util.List) items) {
                if (item instanceof CostSummaryItem) {
                    // Each cost summary item overwrites the text, so with several such items the
                    // last one's total is the one shown.
                    totalText.setText(((CostSummaryItem) item).breakdown.total);
                }
            }
        }
    }

    /** The campaign was created (its links come next) or refused. */
    public void onCampaignCreated(Object result) {
        // The result's first value is the campaign id. A null id means the campaign was not
        // created.
        String campaignId = (String) ((Pair2) result).first;
        if (campaignId == null) {
            onFailed();
            return;
        }
        // The links are fetched for the same recipients and scheduled time that were used for the
        // campaign.
        sendViewModel.fetchTrackableLinks(campaignId, recipients, scheduledDate);
    }

    /** The links were kept: the send is logged and the message's insights show. */
    public void onLinksKept(Object result) {
        String campaignId = (String) ((Pair2) result).first;
        if (campaignId == null) {
            onFailed();
            return;
        }
        // The send is logged with status 1 and the number of recipients, for example 4 when four
        // were chosen.
        sendViewModel.logSendMessage(campaignId, 1, recipients.size());
        dismissProgress();
        // Insights open for the message that was just sent, using the id kept in the send model.
        startActivity(new Intent(this, PremiumMessagesInsightsActivity.class).putExtra("extra_premium_message_id", sendViewModel.premiumMessageId));
        // RESULT_OK tells the caller the send completed before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Either failed step lands here. The send button is turned back on so the user can try the
     * whole send again.
     */
    private void onFailed() {
        dismissProgress();
        sendButton.setEnabled(true);
        showMessage(R.string.premium_review_send_failed);
    }
}
