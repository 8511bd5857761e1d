package com.lanvedor.biz.customurl.upsell.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.chip.Chip;
import com.lanvedor.w4y.R;

/**
 * The link manager's chip that offers a custom link: a tap on it is a tap on this view. In the
 * pages onboarding mode it shows its icon.
 */
public class CustomUrlUpsellChip extends FrameLayout {
    public final Chip chip;
    /** Whether the account had a custom link when the chip was last updated. */
    public boolean hasCustomUrl;
    /** Whether the profile's link field may offer the chip: set by the business profile editor. */
    public boolean eligible;

    public CustomUrlUpsellChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        chip = new Chip(context);
        chip.setText(R.string.custom_url_create_chip);
        chip.setChipIconVisible(false);
        addView(chip);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        chip.setOnClickListener(listener == null ? null : view -> listener.onClick(this));
    }

    public void setPagesOnboardingUiVisibility(boolean visible) {
        chip.setChipIconVisible(visible);
    }
}
