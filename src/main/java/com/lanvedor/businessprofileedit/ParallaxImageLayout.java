package com.lanvedor.businessprofileedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.core.AdsLocale;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.w4y.R;

/**
 * The business profile screen's frame: a list whose header holds the cover image and the form,
 * with a toolbar and title over it that follow the list's scrolling.
 */
public class ParallaxImageLayout extends FrameLayout {
    public ListView listView;
    public Toolbar toolbar;
    public TextEmojiLabel titleView;
    public View headerSpacer;
    public int titleMarginX;
    public int titleMarginY;
    /** How far the header has scrolled away, from 0 to 1. */
    public float scrollFraction;
    public AdsLocale locale;

    public ParallaxImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = findViewById(android.R.id.list);
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.parallax_title);
    }

    public void setToolbarColor(int color) {
        toolbar.setBackgroundColor(color);
    }

    /** Puts the view at the end of the toolbar. */
    public void setRightView(View view) {
        toolbar.addView(view, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
    }
}
