package com.lanvedor.adscreation.lwi.ui.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import X.BannerActionHandler;
import X.ValidationPayload;

import app.core.ValidationMessage;

/**
 * A banner that shows a validation message of an ads screen (its title, body and action); the
 * action goes to the listener, which tells banners apart by bannerId.
 */
public class AdValidationBanner extends LinearLayout {
    public final TextView title;
    public final TextView body;
    public final Button action;
    public String bannerId;
    public BannerActionHandler actionListener;

    public AdValidationBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        body = new TextView(context);
        action = new Button(context);
        addView(title);
        addView(body);
        addView(action);
        action.setOnClickListener(v -> {
            if (actionListener != null) {
                actionListener.onBannerAction(this, 0);
            }
        });
    }

    public void setValidationMessage(ValidationMessage message) {
        ValidationPayload payload = (ValidationPayload) message.entry;
        title.setText(payload.title);
        body.setText(payload.body);
        action.setText(payload.detail.actionLabel);
    }
}
