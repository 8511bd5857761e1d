package com.lanvedor.biz.catalog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lanvedor.jid.PhoneUserJid;

/**
 * The header of the catalog onboarding: the business's own number, set by `setUp`.
 */
public class CatalogHeader extends AspectRatioFrameLayout {
    public boolean isSetUp;
    public TextView titleView;

    public CatalogHeader(Context context) {
        super(context);
    }

    public CatalogHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the header for the business's own jid. */
    public void setUp(PhoneUserJid phoneUserJid) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView);
        }
        titleView.setText(phoneUserJid == null ? "" : phoneUserJid.user);
        isSetUp = true;
        setVisibility(View.VISIBLE);
    }
}
