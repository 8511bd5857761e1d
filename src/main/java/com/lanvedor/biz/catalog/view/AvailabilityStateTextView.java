package com.lanvedor.biz.catalog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A product's availability: its text, in a colour that tells in stock from out of stock.
 */
public class AvailabilityStateTextView extends AppCompatTextView {
    public boolean available;

    public AvailabilityStateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvailable(boolean available) {
        this.available = available;
        setTextColor(available ? 0xFF1B5E20 : 0xFFB71C1C);
    }
}
