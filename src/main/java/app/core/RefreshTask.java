package app.core;

import com.lanvedor.gallery.MediaGalleryFragmentBase;

/**
 * A task run for its owner, by kind: 17 is the retry of a subscription task, which holds no work of
 * its own to retry in this program; 26 reloads a media gallery.
 */
public class RefreshTask implements Runnable {
    public final Object task;
    public final int kind;

    public RefreshTask(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ((MediaGalleryFragmentBase) task).refresh();
        }
    }
}
