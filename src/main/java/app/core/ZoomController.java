package app.core;

import android.view.View;

/** A camera view zoomed by pinching or by dragging above it (TouchDispatcher 9, 10). */
public abstract class ZoomController {
    public TouchHelper touchHelper;
    public Zoomable zoomable;
    public boolean zooming;
    public final State state = new State();
    public ZoomState zoomState;
    public View zoomView;

    public abstract boolean isTouchActive();

    public abstract void applyZoom(float level);

    /** What can be zoomed. */
    public interface Zoomable {
        boolean canZoom();

        int getMaxZoom();

        void setZoom(int level);
    }

    /** The zoom level the pinch reached. */
    public interface ZoomState {
        float current();
    }

    /** The controller's mode; 2 while a pinch runs. */
    public static class State {
        public int mode;
    }
}
