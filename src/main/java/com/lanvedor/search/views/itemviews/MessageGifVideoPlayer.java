package com.lanvedor.search.views.itemviews;

import android.media.MediaPlayer;
import android.view.Surface;

/** Plays a GIF message's video, looping and silent, on the surface of its row. */
public class MessageGifVideoPlayer {
    public final String path;
    public Surface surface;
    public MediaPlayer mediaPlayer;

    public MessageGifVideoPlayer(String path) {
        this.path = path;
    }

    /** Starts the player on the surface, once there is one and no player yet. */
    public static void prepare(MessageGifVideoPlayer player) {
        if (player.surface == null || player.mediaPlayer != null) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(player.path);
        } catch (java.io.IOException e) {
            mediaPlayer.release();
            return;
        }
        mediaPlayer.setSurface(player.surface);
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.prepareAsync();
        player.mediaPlayer = mediaPlayer;
    }

    public void release() {
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
