package com.lanvedor.marketingmessage.review.view.activity;

import app.core.ActivityBase2;
import app.core.FileUtil;
import app.core.Pair2;
import app.core.PremiumMessage;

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
 * Reviews a premium message before it is sent: the message, how many recipients were chosen, and
 * the payment page; send creates the campaign, keeps the trackable links and logs the send, then
 * shows the message's insights.
 */
public final class PremiumMessagesReviewActivity extends ActivityBase2 {
    public SendPremiumMessageViewModel sendViewModel;
    public List<UserJid> recipients = new ArrayList<>();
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
        sendButton.setEnabled(false);
        sendViewModel = (SendPremiumMessageViewModel) FileUtil.getViewModelProvider(this).get(SendPremiumMessageViewModel.class);
        sendViewModel.premiumMessageId = messageId;
        sendViewModel.campaignResult.observe(this, this::onCampaignCreated);
        sendViewModel.trackableLinksResult.observe(this, this::onLinksKept);
        sendButton.setOnClickListener(view -> {
            sendButton.setEnabled(false);
            showProgressMessage(R.string.APKTOOL_DUMMYVAL_0x7f121466);
            sendViewModel.createCampaign(scheduledDate);
        });
        findViewById(R.id.premium_review_pay).setOnClickListener(view -> startActivity(new Intent(this, PremiumMessagePaymentWebViewActivity.class)));
        new Thread(() -> {
            PremiumMessage message = sendViewModel.premiumMessageRepository.premiumMessageStore.get(messageId);
            List<UserJid> chosen = sendViewModel.loadRecipients();
            runOnUiThread(() -> show(message, chosen));
        }).start();
    }

    /** Shows the message and the recipients; sending waits for both. */
    public void show(PremiumMessage message, List<UserJid> chosen) {
        if (message == null) {
            showMessage(R.string.APKTOOL_DUMMYVAL_0x7f122c0c);
            return;
        }
        recipients = chosen;
        messageText.setText(message.body);
        recipientCountText.setText(getResources().getQuantityString(R.plurals.APKTOOL_DUMMYVAL_0x7f100104, chosen.size(), chosen.size()));
        sendButton.setEnabled(!chosen.isEmpty());
    }

    /** The campaign was created (its links come next) or refused. */
    public void onCampaignCreated(Object result) {
        String campaignId = (String) ((Pair2) result).first;
        if (campaignId == null) {
            onFailed();
            return;
        }
        sendViewModel.fetchTrackableLinks(campaignId, recipients, scheduledDate);
    }

    /** The links were kept: the send is logged and the message's insights show. */
    public void onLinksKept(Object result) {
        String campaignId = (String) ((Pair2) result).first;
        if (campaignId == null) {
            onFailed();
            return;
        }
        sendViewModel.logSendMessage(campaignId, 1, recipients.size());
        dismissProgress();
        startActivity(new Intent(this, PremiumMessagesInsightsActivity.class).putExtra("extra_premium_message_id", sendViewModel.premiumMessageId));
        setResult(RESULT_OK);
        finish();
    }

    private void onFailed() {
        dismissProgress();
        sendButton.setEnabled(true);
        showMessage(R.string.premium_review_send_failed);
    }
}
