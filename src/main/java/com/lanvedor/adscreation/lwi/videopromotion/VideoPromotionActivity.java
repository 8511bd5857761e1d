package com.lanvedor.adscreation.lwi.videopromotion;

import android.os.Bundle;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;

/**
 * The screen that promotes a video as an ad, opened from the business tools tab with the video's
 * arguments under "video_promotion_args_key"; it shows which video it promotes.
 */
public class VideoPromotionActivity extends ActivityBase2 {
    public VideoPromotionActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        Bundle args = getIntent().getBundleExtra("video_promotion_args_key");
        text.setText(args == null ? "" : String.valueOf(args));
        setContentView(text);
    }
}
