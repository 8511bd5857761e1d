/*
 * An AppCompatImageView under the design system's name; the one-argument constructor serves code,
 * the two-argument one serves layout inflation with its XML attributes.
 */
package com.lanvedor.wds.components.profilephoto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The design system's profile photo of a contact. */
public class WDSProfilePhoto extends AppCompatImageView {
    public WDSProfilePhoto(Context context) {
        super(context);
    }

    public WDSProfilePhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
