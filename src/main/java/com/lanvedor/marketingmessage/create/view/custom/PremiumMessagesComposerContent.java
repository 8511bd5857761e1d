package com.lanvedor.marketingmessage.create.view.custom;

import app.core.PremiumMessageAnalyticsManager;
import app.core.PremiumMessageInteractivityCatalog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanvedor.w4y.R;

/**
 * The message the composer builds, as the recipient will see it: media, body and button, each
 * with the icon that edits it.
 */
public class PremiumMessagesComposerContent extends ConstraintLayout {
    /** The media container, shimmering while picked media loads. */
    public ShimmerFrameLayout mediaImageViewContainer;
    public ImageView mediaImageView;
    /** The body container. */
    public View bodyTextViewContainer;
    public TextView bodyTextView;
    /** The button container. */
    public View buttonContainer;
    public TextView buttonTextView;
    /** The media, body and button edit icons. */
    public View mediaEditIconImageView;
    public View bodyTextEditIconImageButton;
    public View interactiveEditIconImageButton;
    /** True while the content shows the preview. */
    public boolean showsPreview;
    public PremiumMessageAnalyticsManager premiumMessageAnalyticsManager;

    public PremiumMessagesComposerContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mediaImageViewContainer = findViewById(R.id.premium_message_content_media_container);
        mediaImageView = findViewById(R.id.premium_message_content_media);
        bodyTextViewContainer = findViewById(R.id.premium_message_content_body_text_container);
        bodyTextView = findViewById(R.id.premium_message_content_body_text);
        buttonContainer = findViewById(R.id.premium_message_content_button_container);
        buttonTextView = findViewById(R.id.premium_message_content_button);
        mediaEditIconImageView = findViewById(R.id.premium_message_content_media_edit);
        bodyTextEditIconImageButton = findViewById(R.id.premium_message_content_body_edit);
        interactiveEditIconImageButton = findViewById(R.id.premium_message_content_button_edit);
    }

    public PremiumMessageAnalyticsManager getPremiumMessageAnalyticsManager() {
        return premiumMessageAnalyticsManager;
    }

    /** Shows the button's label, or the prompt to add one. */
    public void setInteractivity(PremiumMessageInteractivityCatalog catalog) {
        buttonTextView.setText(catalog == null ? getContext().getString(R.string.premium_message_add_button) : catalog.label);
    }
}
