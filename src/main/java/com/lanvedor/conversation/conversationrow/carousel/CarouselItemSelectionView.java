package com.lanvedor.conversation.conversationrow.carousel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check mark of a carousel's message: checked while the message is selected.
 */
public class CarouselItemSelectionView extends AppCompatCheckBox {
    public CarouselItemSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRowSelected(boolean selected) {
        setChecked(selected);
    }
}
