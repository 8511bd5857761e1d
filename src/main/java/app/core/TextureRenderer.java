package app.core;

import android.graphics.SurfaceTexture;

/** Draws into a surface texture of the given size, with rounded corners. */
public class TextureRenderer {
    public SurfaceTexture surfaceTexture;
    public int width;
    public int height;
    public float cornerRadius;

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public void setSize(SurfaceTexture surfaceTexture, int width, int height) {
        surfaceTexture.setDefaultBufferSize(width, height);
        this.width = width;
        this.height = height;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /** Stops drawing into the texture. */
    public void releaseTexture(SurfaceTexture surfaceTexture) {
        if (this.surfaceTexture == surfaceTexture) {
            this.surfaceTexture = null;
        }
    }
}
