package com.lanvedor.gallerypicker;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** The media composer's pager of picked photos. */
public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }
}
