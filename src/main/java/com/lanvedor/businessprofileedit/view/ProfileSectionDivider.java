package com.lanvedor.businessprofileedit.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.WaTextView;

/**
 * The title that divides two sections of the profile form.
 */
public class ProfileSectionDivider extends WaTextView {
    public ProfileSectionDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
