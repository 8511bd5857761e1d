/*
 * Asks a deferred source for a file path, decodes that file into a bitmap and hands it to the
 * row's image view by posting to the view, so the view is only touched on its own thread.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Finds a deferred picture's file off the main thread (kind 28), then shows it in the media row. */
public class MediaSourceTask implements Runnable {
    public final DeferredSource source;
    public final Context context;
    public final MediaHolder holder;
    public final int kind;

    public MediaSourceTask(DeferredSource source, Context context, MediaHolder holder, int kind) {
        this.source = source;
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        String path;
        try {
            path = source.path.call();
        } catch (Exception e) {
            return;
        }
        // A null path or an undecodable file gives no bitmap, and then nothing is posted.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            holder.imageView.post(() -> holder.imageView.setImageBitmap(bitmap));
        }
    }
}
