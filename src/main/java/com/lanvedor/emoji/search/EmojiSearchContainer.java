package com.lanvedor.emoji.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where the emoji search shows its results above the keyboard. */
public class EmojiSearchContainer extends FrameLayout {
    public EmojiSearchContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
