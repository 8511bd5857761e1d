/*
 * A form text field for the service area, with no behaviour beyond its base class.
 */
package com.lanvedor.biz;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.registration.view.FormFieldText;

/**
 * The profile form's service-area row.
 */
public class BusinessProfileServiceFormField extends FormFieldText {
    public BusinessProfileServiceFormField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
