package com.lanvedor.adscreation.lwi.videopromotion;

import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;

import app.core.AbProps;
import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.ActivityNavigator;
import app.core.CacheBuilder;
import app.core.CacheEvictionPolicy;
import app.core.CacheStorageProvider;
import app.core.FileHelper;
import app.core.MediaPlayerState;
import app.core.PickerSession;
import app.core.VideoPromotionCacheInitializer;
import app.core.VideoPromotionDependencies;

import com.lanvedor.adscreation.lwi.ui.hub.v2.video.LifecycleAwareExoVideoPlayer;
import com.lanvedor.w4y.R;

/**
 * The screen that promotes a video as an ad, opened from the business tools tab with the video's
 * arguments under "video_promotion_args_key" ("video_uri" the video to play). It plays the video
 * with the lifecycle-aware player, which follows this screen's lifecycle, and keeps the
 * promotion's pictures in their own image cache.
 */
public class VideoPromotionActivity extends ActivityBase2 {
    public LifecycleAwareExoVideoPlayer player;
    public CacheBuilder imageCache;

    public VideoPromotionActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_promotion);
        imageCache = (CacheBuilder) new VideoPromotionCacheInitializer(new VideoPromotionDependencies(new MediaPlayerState(),
                new CacheStorageProvider(), new CacheEvictionPolicy(), new FileHelper(getApplicationContext()))).invoke();
        Bundle args = getIntent().getBundleExtra("video_promotion_args_key");
        String video = args == null ? null : args.getString("video_uri");
        if (video != null) {
            player = new LifecycleAwareExoVideoPlayer(this, Uri.parse(video), this, new ActivityNavigator(this),
                    new PickerSession(new AbProps(this)), event -> { }, exoVideoPlayer -> null);
            player.attachTo((ViewGroup) findViewById(R.id.video_promotion_player));
        }
    }
}
