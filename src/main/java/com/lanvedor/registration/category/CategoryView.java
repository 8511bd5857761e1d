package com.lanvedor.registration.category;

import android.content.Context;
import android.util.AttributeSet;

import com.lanvedor.registration.view.FormFieldText;

/**
 * The profile form's category row: the names of the business's categories.
 */
public class CategoryView extends FormFieldText {
    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
