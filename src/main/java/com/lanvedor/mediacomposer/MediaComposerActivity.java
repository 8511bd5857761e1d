package com.lanvedor.mediacomposer;

import app.core.ActivityBase2;
import app.core.DragListener;
import app.core.MediaPagerState;

/** Edits picked media before sending; a thumbnail dragged up shows its page (TouchDispatcher 20). */
public abstract class MediaComposerActivity extends ActivityBase2 implements DragListener {
    public boolean dragging;
    public MediaPagerState pagerState;
    public Composer composer;

    /** The composer's thumbnail strip. */
    public static class Composer {
        public Thumbnails thumbnails;
    }

    public static class Thumbnails {
        public Refreshable adapter;
    }

    public interface Refreshable {
        void refresh();
    }
}
