package com.lanvedor.registration.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.biz.customurl.upsell.view.custom.CustomUrlUpsellChip;

/**
 * The profile form's custom-link row, with the chip that offers a custom link.
 */
public class CustomUrlFormField extends FormFieldText {
    public final CustomUrlUpsellChip upsellChip;

    public CustomUrlFormField(Context context, AttributeSet attrs) {
        super(context, attrs);
        upsellChip = new CustomUrlUpsellChip(context, null);
        addView(upsellChip);
    }
}
