/*
 * Provides a toolbar that reapplies a fixed color resource to its host activity after each
 * configuration change, such as a day/night switch, once `activity` has been assigned.
 */
package com.lanvedor.bonsai;

import app.core.Assertions;
import app.core.BaseToolbar;
import app.core.NightMode;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.lanvedor.w4y.R;

public final class BonsaiToolbar extends BaseToolbar {
    /**
     * Set from outside; while it is null, configuration changes do not reapply the color.
     */
    public Activity activity;

    public BonsaiToolbar(Context context) {
        super(context);
        Assertions.checkNotNull(context, 1);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Activity activity = this.activity;
        if (activity != null) {
            NightMode.applyColor(activity, R.color.APKTOOL_DUMMYVAL_0x7f060c65);
        }
    }

    public BonsaiToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Assertions.checkNotNull(context, 1);
    }

    public BonsaiToolbar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Assertions.checkNotNull(context, 1);
    }
}
