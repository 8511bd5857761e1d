package com.lanvedor.marketingmessage.create.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/**
 * The composer's guide below the message: what to do, and the buttons that preview the message
 * and go on to the next step.
 */
public class PremiumMessagesComposerStepGuide extends LinearLayout {
    public TextView descriptionText;
    public TextView nextStepMessageButton;
    public TextView previewMessageButton;

    public PremiumMessagesComposerStepGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        descriptionText = findViewById(R.id.premium_message_step_description);
        nextStepMessageButton = findViewById(R.id.premium_message_next_step);
        previewMessageButton = findViewById(R.id.premium_message_preview);
    }
}
