/*
 * Shows a drawable as the view's own background: setDrawable keeps it in drawable and hands it to
 * setBackground, and a null clears the background.
 */
package com.lanvedor.settings.chat.wallpaper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view that shows a chat wallpaper behind messages.
 */
public class WallPaperView extends View {
    public Drawable drawable;

    public WallPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setBackground(drawable);
    }
}
