package com.lanvedor.textstatuscomposer.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The bottom bar of the text status composer, in three sections that animate together. */
public class CreationModeBottomBar extends LinearLayout {
    public View topView;
    public View middleView;
    public View bottomView;

    public CreationModeBottomBar(Context context) {
        super(context);
    }

    public CreationModeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
