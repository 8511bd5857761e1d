/*
 * A vertical layout holding one TextView that becomes visible only when setTitle gets a non-empty
 * title.
 */
package com.lanvedor.businesstools.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title above a section of the business-tools tab; hidden while it has no title.
 */
public class BizTabSectionHeaderView extends LinearLayout {
    public final TextView titleView;

    public BizTabSectionHeaderView(Context context) {
        this(context, null);
    }

    public BizTabSectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        // Hidden from the start, so a header never given a title takes no space.
        setVisibility(GONE);
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Both null and "" give GONE, which also frees the space; the text is set either way.
        setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
