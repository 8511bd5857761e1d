package app.core;

/** The delayed end of a long press that a {@link LongPressTouchListener} times; kind 4 is a chat's. */
public class LongPressRunnable implements Runnable {
    public final LongPressTouchListener listener;
    public final int kind;

    public LongPressRunnable(LongPressTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    /** The chat's view gets the long click, as a press held that long gives one. */
    @Override
    public void run() {
        if (kind == 4) {
            android.view.View view = ((ChatActivityFragment) listener.owner).getView();
            if (view != null) {
                view.performLongClick();
            }
        }
    }
}
