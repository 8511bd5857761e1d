package com.lanvedor.adscreation.lwi.videopromotion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.core.AbProps;
import app.core.ActionCallback;
import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.ActivityNavigator;
import app.core.AdsLogger;
import app.core.CacheBuilder;
import app.core.CacheEvictionPolicy;
import app.core.CacheStorageProvider;
import app.core.DispatchingClickListener;
import app.core.FileHelper;
import app.core.MediaPlayerState;
import app.core.PickerSession;
import app.core.VideoPromotionCacheInitializer;
import app.core.VideoPromotionDependencies;

import com.lanvedor.adscreation.lwi.ui.hub.v2.video.LifecycleAwareExoVideoPlayer;
import com.lanvedor.w4y.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The screen that promotes a video as an ad, opened from the business tools tab with the video's
 * arguments under "video_promotion_args_key" ("video_uri" the video to play). It plays the video
 * with the lifecycle-aware player, which follows this screen's lifecycle, and keeps the
 * promotion's pictures in their own image cache. A tap on the video's overlay (DispatchingClickListener
 * 40) fades it out and shows the call to action, whose tap (38) opens the promotion's link ("link"):
 * in the app when the app handles it, else in the app that views it; Close (41) leaves.
 */
public class VideoPromotionActivity extends ActivityBase2 {
    public LifecycleAwareExoVideoPlayer player;
    public CacheBuilder imageCache;
    /** The promotion's arguments, the overlay over the video, the call to action and whether it shows. */
    public VideoArgs videoArgs;
    public View overlayView;
    public View actionCtaButton;
    public final AtomicBoolean ctaVisible = new AtomicBoolean();
    public final DeepLinkHelper deepLinkHelper = new DeepLinkHelper(this);
    public final AdsLogger logger = new AdsLogger();

    /** The link the promotion leads to. */
    public static class VideoArgs {
        public final String link;

        public VideoArgs(String link) {
            this.link = link;
        }
    }

    /** Tells whether the app itself opens a link: 1 when it does, 0 when not. */
    public static class DeepLinkHelper {
        public final Activity activity;

        public DeepLinkHelper(Activity activity) {
            this.activity = activity;
        }

        public int isDeepLink(String link) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(activity.getPackageName());
            return activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty() ? 0 : 1;
        }
    }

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
        videoArgs = new VideoArgs(args == null ? null : args.getString("link"));
        overlayView = findViewById(R.id.video_promotion_overlay);
        actionCtaButton = findViewById(R.id.video_promotion_cta);
        overlayView.setOnClickListener(new DispatchingClickListener(this, 40));
        actionCtaButton.setOnClickListener(new DispatchingClickListener(this, 38));
        findViewById(R.id.video_promotion_close).setOnClickListener(new DispatchingClickListener(this, 41));
        if (video != null) {
            player = new LifecycleAwareExoVideoPlayer(this, Uri.parse(video), this, new ActivityNavigator(this),
                    new PickerSession(new AbProps(this)), event -> { }, exoVideoPlayer -> null);
            player.attachTo((ViewGroup) findViewById(R.id.video_promotion_player));
        }
    }

    /** Logs the promotion's step with its detail. */
    public void logStep(int step, Object detail) {
        logger.logAction(step, detail);
    }

    /** Shows the view, fading it in. */
    public void showViewWithFadeAnim(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f);
    }

    /** Fades the view out, then runs the callback. */
    public void fadeOut(View view, ActionCallback onEnd) {
        view.animate().alpha(0f).withEndAction(onEnd::run);
    }
}
