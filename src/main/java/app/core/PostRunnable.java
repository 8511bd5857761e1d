package app.core;

import com.lanvedor.components.AutoScrollView;

/** Work posted after a layout pass; kind 43 lays the auto-scrolling row out again. */
public class PostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AutoScrollView) target).requestLayout();
    }
}
