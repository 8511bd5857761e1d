package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import app.core.OperatingHours;

import com.lanvedor.registration.view.FormFieldText;

/**
 * The profile form's opening-hours row: it shows a summary of the hours it is given.
 */
public class BusinessHoursEditField extends FormFieldText {
    public BusinessHoursEditField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the hours, or the empty row when there are none. */
    public void setContentConfig(OperatingHours hours) {
        setText(hours == null ? "" : hours.summary());
    }
}
