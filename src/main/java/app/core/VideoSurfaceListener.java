/*
 * Connects a TextureView's surface lifecycle to a renderer, picked by mode. Mode 0 passes the
 * SurfaceTexture, its size and a corner radius to a TextureHolder's renderer. Any other mode wraps
 * the texture in a Surface for a GIF video player's MediaPlayer, and releases both when the
 * texture is destroyed.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.lanvedor.search.views.itemviews.MessageGifVideoPlayer;

// Surface texture listener that binds a GIF video player or a texture renderer to the surface.

public class VideoSurfaceListener implements TextureView.SurfaceTextureListener {

    public final int mode;

    public Object target;

    public VideoSurfaceListener( Object target, int mode ) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        if ( this.mode != 0 ) {
            MessageGifVideoPlayer ui = (MessageGifVideoPlayer) this.target;
            // A new Surface is created on each availability callback, and it is attached to the
            // media player only when prepare has left one in place.
            ui.surface = new Surface(surfaceTexture);
            MessageGifVideoPlayer.prepare(ui);
            MediaPlayer mediaPlayer = ui.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(ui.surface);
                return;
            }
            return;
        }
        TextureHolder ui2 = (TextureHolder) this.target;
        if (ui2.renderer != null) {
            ui2.renderer.setSurfaceTexture(surfaceTexture);
            ui2.renderer.setSize(surfaceTexture, i, i2);
            // The corner radius is applied after the size, and nothing happens when the holder has
            // no renderer.
            ui2.renderer.setCornerRadius(ui2.cornerRadius);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if ( this.mode != 0 ) {
            MessageGifVideoPlayer ui = (MessageGifVideoPlayer) this.target;
            if (ui.mediaPlayer != null) {
                // The player is detached from the surface before being released, and the Surface
                // is then released and cleared so a later availability callback builds a fresh
                // one.
                ui.mediaPlayer.setSurface(null);
                ui.release();
            }
            Checks.checkNotNull(ui.surface);
            ui.surface.release();
            ui.surface = null;
            // Returning true tells TextureView to release the SurfaceTexture itself once this
            // callback returns.
            return true;
        }
        TextureHolder ui2 = (TextureHolder) this.target;
        if (ui2.renderer == null) {
            return true;
        }
        ui2.renderer.releaseTexture(surfaceTexture);
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        if ( this.mode != 0 ) {
            // A size change re-runs the player's preparation and ignores the new dimensions.
            MessageGifVideoPlayer.prepare((MessageGifVideoPlayer) this.target);
            return;
        }
        TextureHolder ui = (TextureHolder) this.target;
        if (ui.renderer != null) {
            ui.renderer.setSize(surfaceTexture, i, i2);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
