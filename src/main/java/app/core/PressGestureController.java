package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Presses on a view: a press shows the view pressed, and held for half a second it turns into a
 * long press. Touches count only while the state's status is 4 (ready).
 */
public class PressGestureController {
    public final PressState state = new PressState();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final View pressable;
    /** Runs when a press is held: a long click on the view. */
    public final Runnable longPressRunnable;

    public PressGestureController(View pressable) {
        this.pressable = pressable;
        this.longPressRunnable = () -> {
            pressable.setPressed(false);
            pressable.performLongClick();
        };
    }

    public Object getPressable() {
        return pressable;
    }

    public void startPress() {
        pressable.setPressed(true);
    }

    public void cancelPress() {
        handler.removeCallbacks(longPressRunnable);
        pressable.setPressed(false);
    }

    /** Ready for the next press. */
    public void reset() {
        state.status = 4;
    }

    /** The controller's status: 4 when touches are taken. */
    public static class PressState {
        public int status = 4;
    }
}
