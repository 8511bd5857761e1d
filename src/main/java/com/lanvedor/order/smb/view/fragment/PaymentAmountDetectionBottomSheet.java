package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityComponentProvider;
import app.core.ActivityUtils2;
import app.core.AppComponent;
import app.core.ClickDispatcher;
import app.core.CommerceEventsLogger;
import app.core.MeManager;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

/**
 * Offers to send the user of a chat (userJid) a payment request: continue opens a new order to
 * them (ClickDispatcher 18), cancel closes the sheet (19); both taps are logged.
 */
public class PaymentAmountDetectionBottomSheet extends Hilt_PaymentAmountDetectionBottomSheet {
    public CommerceEventsLogger commerceEventsFieldStatsLogger = new CommerceEventsLogger();
    /** The chat the request is for; null when the sheet was opened without one. */
    public UserJid userJid;
    public Object smbActivities;
    public MeManager meManager;
    public ActivityUtils2 activityUtils = new ActivityUtils2();
    public Button continueButton;
    public Button cancelButton;

    @Override
    public void inject() {
        if (meManager == null) {
            meManager = AppComponent.getMeManager(ActivityComponentProvider.getComponent(requireActivity()).appComponent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.payment_request_message);
        continueButton = new Button(inflater.getContext());
        continueButton.setText(R.string.payment_request_continue);
        continueButton.setOnClickListener(new ClickDispatcher(this, 18));
        cancelButton = new Button(inflater.getContext());
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(new ClickDispatcher(this, 19));
        layout.addView(message);
        layout.addView(continueButton);
        layout.addView(cancelButton);
        return layout;
    }
}
