/*
 * Wraps an ExoVideoPlayer for one video Uri and drives play and pause from the lifecycle of the
 * given owner. The constructor picks a resize mode from an experiment flag, builds the player and
 * lets the caller's block configure it. It then registers this object as a lifecycle observer and
 * installs four listener objects, each holding a reference back to it. attachTo moves the player's
 * view into a container, and the lifecycle callbacks play or pause depending on
 * PermissionUtils.isGranted().
 */
package com.lanvedor.adscreation.lwi.ui.hub.v2.video;

import app.core.ActivityNavigator;
import app.core.CollectionUtils3;
import X.ExoVideoPlayer;
import app.core.PermissionUtils;
import app.core.PickerSession;
import X.PlayerErrorListener;
import X.PlayerOrientationListener;
import X.PlayerReadyListener;
import X.PlayerStateListener;
import X.VideoPlayerEventListener;
import X.VideoResizeMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.collections.EmptyList;
import X._9rK;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleAwareExoVideoPlayer implements DefaultLifecycleObserver {
    public final LifecycleOwner playerOwner;
    public final Activity activity;
    public final Uri uri;
    public final PickerSession videoConfig;
    public final ExoVideoPlayer player;
    /**
     * Starts empty. Copy-on-write lets the list be iterated while it is being changed.
     */
    public final CopyOnWriteArrayList listeners;

    public LifecycleAwareExoVideoPlayer(Activity activity, Uri uri, LifecycleOwner playerOwner, ActivityNavigator activityNavigator, PickerSession videoConfig, VideoPlayerEventListener videoPlayerEventListener, _9rK block) {
        this.playerOwner = playerOwner;
        this.activity = activity;
        this.uri = uri;
        this.videoConfig = videoConfig;
        // Example: flag true gives RESIZE_MODE_ZOOM and false gives RESIZE_MODE_FIT. The enum
        // becomes an index, and the switch keeps indexes 0 to 3 unchanged and turns any other
        // index into 4.
        VideoResizeMode videoResizeMode = videoConfig.abProps.getBoolean(4389) ? VideoResizeMode.RESIZE_MODE_ZOOM : VideoResizeMode.RESIZE_MODE_FIT;
        int videoResizeMode2 = CollectionUtils3.toIndex(videoResizeMode, 0);
        int resizeMode;
        switch (videoResizeMode2) {
            case 0:
                resizeMode = 0;
                break;
            case 1:
                resizeMode = 1;
                break;
            case 2:
                resizeMode = 2;
                break;
            case 3:
                resizeMode = 3;
                break;
            default:
                resizeMode = 4;
                break;
        }
        ExoVideoPlayer exoVideoPlayer = new ExoVideoPlayer(activity, activityNavigator, videoPlayerEventListener, null, null, resizeMode, false);
        exoVideoPlayer.videoUri = uri;
        // block runs on the built player before it is stored and before any of this object's
        // listeners are attached.
        block.invoke(exoVideoPlayer);
        this.player = exoVideoPlayer;
        EmptyList initialListeners = EmptyList.INSTANCE;
        this.listeners = new CopyOnWriteArrayList<>(initialListeners);
        // From here on, the callbacks below follow playerOwner's lifecycle. androidx also replays
        // the events the owner has already passed.
        playerOwner.getLifecycle().addObserver(this);
        exoVideoPlayer.errorListener = new PlayerErrorListener(this);
        exoVideoPlayer.eventListener = new PlayerStateListener(this);
        exoVideoPlayer.addListener(new PlayerOrientationListener(this));
        exoVideoPlayer.frameListener = new PlayerReadyListener(this);
    }

    public final void attachTo(ViewGroup view) {
        View view2 = this.player.getView();
        // A player without a view leaves the container untouched. The view is first detached from
        // any ViewGroup parent, because Android rejects adding a child that already has one. It is
        // then added at index 0, behind existing children, at -1 (MATCH_PARENT) for both sizes.
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            Object valueOf = null;
            if (parent instanceof ViewGroup) {
                valueOf = parent;
            }
            ViewGroup viewGroup = (ViewGroup) valueOf;
            if (viewGroup != null) {
                viewGroup.removeView(view2);
            }
            view.addView(view2, 0, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {}

    /**
     * Pauses only when PermissionUtils.isGranted() is false. onStop pauses and onStart plays only
     * when it is true.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        if (!PermissionUtils.isGranted()) {
            this.player.pause();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // When isGranted() is false, resume always calls play; when it is true, play is called
        // only if playWhenReady is false.
        if (!PermissionUtils.isGranted() || !this.player.playWhenReady) {
            this.player.play();
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (PermissionUtils.isGranted()) {
            this.player.play();
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (PermissionUtils.isGranted()) {
            this.player.pause();
        }
    }
}
