/*
 * Wraps one ExoPlayer built in the constructor and drawing into a SurfaceView, with this object
 * registered as its listener so that player callbacks reach the three nullable listener fields.
 * Media is loaded lazily: the first play() with videoUri set loads and prepares it once, so set
 * videoUri before that call, because a later change is never loaded. play() and pause() only
 * switch playWhenReady on the player and keep a copy in the field.
 */
package X;

import android.app.Activity;
import android.net.Uri;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import app.core.ActivityNavigator;

/**
 * A video player over media3's ExoPlayer, drawing into its own surface view. Its error, state and
 * first-frame listeners and the added listeners hear the player; play() prepares the video at
 * videoUri the first time.
 */
public class ExoVideoPlayer implements Player.Listener {
    public final Activity activity;
    public final ActivityNavigator navigator;
    public final VideoPlayerEventListener videoPlayerEventListener;
    public final int resizeMode;
    public final boolean muted;
    public final ExoPlayer exoPlayer;
    public final SurfaceView view;
    public final java.util.List<Player.Listener> listeners = new java.util.ArrayList<>();
    public Uri videoUri;
    public boolean playWhenReady;
    /**
     * Set once the media item is loaded and never reset, so every later play() skips loading.
     */
    public boolean prepared;
    public PlayerErrorListener errorListener;
    public PlayerStateListener eventListener;
    public PlayerReadyListener frameListener;

    public ExoVideoPlayer(Activity activity, ActivityNavigator navigator, VideoPlayerEventListener videoPlayerEventListener, Object unusedA, Object unusedB, int resizeMode, boolean muted) {
        this.activity = activity;
        this.navigator = navigator;
        this.videoPlayerEventListener = videoPlayerEventListener;
        this.resizeMode = resizeMode;
        this.muted = muted;
        this.exoPlayer = new ExoPlayer.Builder(activity).build();
        // A muted player gets volume 0 here, before any media is set.
        if (muted) {
            exoPlayer.setVolume(0f);
        }
        this.view = new SurfaceView(activity);
        exoPlayer.setVideoSurfaceView(view);
        exoPlayer.addListener(this);
    }

    public View getView() {
        return view;
    }

    /**
     * The listener is kept in the list and also registered on the player, so it hears every player
     * event directly, alongside this object's forwarding.
     */
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
        exoPlayer.addListener(listener);
    }

    /** Starts (or goes on with) the video. */
    public void play() {
        // With no URI yet the player stays unprepared but is still told to play, so nothing plays
        // until a later call finds videoUri set.
        if (!prepared && videoUri != null) {
            exoPlayer.setMediaItem(MediaItem.fromUri(videoUri));
            exoPlayer.prepare();
            prepared = true;
        }
        playWhenReady = true;
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        playWhenReady = false;
        exoPlayer.setPlayWhenReady(false);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // With no errorListener the error stops here, though listeners added to the player still
        // get it.
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (eventListener != null) {
            eventListener.onStateChanged(playbackState);
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        if (frameListener != null) {
            frameListener.onReady();
        }
    }
}
