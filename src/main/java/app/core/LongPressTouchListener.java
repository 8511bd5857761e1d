/*
 * Detects a long press on a view and cancels it when the finger moves too far, then passes every
 * touch event on to a wrapped listener. The constructor sets the mode: 1 for a
 * ChatActivityFragment owner and 0 for a ConversationEntryActionButton owner. ACTION_DOWN records
 * the press and posts a delayed runnable on the handler. MOVE beyond the slop, a long click, UP
 * and CANCEL clear the press state and remove the handler's pending callbacks.
 */
package app.core;

import android.graphics.PointF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.lanvedor.conversation.ConversationEntryActionButton;

public class LongPressTouchListener implements View.OnLongClickListener, View.OnTouchListener {
    public final int mode;
    public Object owner;
    /**
     * upRunnable goes to CollectionUtils3.clearCallback on release after a drag; cancelRunnable
     * goes there on a reset.
     */
    public Object upRunnable;
    public Object touchListener;
    public Object cancelRunnable;
    /**
     * pressed is set on ACTION_DOWN and cleared by either reset method, and both return false
     * while it is clear.
     */
    public boolean pressed;
    public boolean dragging;
    /**
     * A PointF recorded on ACTION_DOWN only when a slop is configured; MOVE skips the slop test
     * while it is null.
     */
    public Object startPoint;
    /**
     * Created in the constructor, so it posts to the constructing thread's Looper.
     */
    public Object handler;

    public LongPressTouchListener(View.OnTouchListener listener, ChatActivityFragment n, Runnable upRunnable, Runnable cancelRunnable) {
        this.mode = 1;
        this.owner = n;
        this.upRunnable = upRunnable;
        this.touchListener = listener;
        this.cancelRunnable = cancelRunnable;
        this.pressed = false;
        this.dragging = false;
        this.startPoint = null;
        this.handler = new Handler();
    }

    public LongPressTouchListener(View.OnTouchListener listener, ConversationEntryActionButton button, Runnable upRunnable, Runnable cancelRunnable) {
        this.mode = 0;
        this.owner = button;
        this.upRunnable = upRunnable;
        this.touchListener = listener;
        this.cancelRunnable = cancelRunnable;
        this.pressed = false;
        this.dragging = false;
        this.startPoint = null;
        this.handler = new Handler();
    }

    /**
     * Euclidean distance from startPoint, which must be non-null: a start of (10, 10) and an event
     * at (13, 14) give 5.
     */
    public static float distanceFromStart(MotionEvent event, LongPressTouchListener listener) {
        float f = event.getX() - ((PointF) listener.startPoint).x;
        float f1 = event.getY() - ((PointF) listener.startPoint).y;
        return (float) Math.sqrt((double) ((f * f) + (f1 * f1)));
    }

    /**
     * Unlike resetPress this also unhighlights the button, so owner must be a
     * ConversationEntryActionButton, as in mode 0.
     */
    public final boolean cancelLongPress() {
        if (!pressed) {
            return false;
        }
        ActionButtonState actionState = ((ConversationEntryActionButton) owner).actionState;
        if (actionState != null) {
            actionState.setHighlighted(false);
        }
        startPoint = null;
        pressed = false;
        dragging = false;
        ((Handler) handler).removeCallbacksAndMessages(null);
        CollectionUtils3.clearCallback(cancelRunnable);
        return true;
    }

    public final boolean resetPress() {
        boolean z = pressed;
        boolean z1 = false;
        if (z) {
            startPoint = null;
            pressed = false;
            dragging = false;
            ((Handler) handler).removeCallbacksAndMessages(null);
            CollectionUtils3.clearCallback(cancelRunnable);
            z1 = true;
        }
        return z1;
    }

    @Override
    public boolean onLongClick(View view) {
        // Mode 1 resets with resetPress and mode 0 with cancelLongPress; the long click counts as
        // handled only if a press was active.
        if (mode != 0) {
            return resetPress();
        }
        return cancelLongPress();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Handler handler;
        Runnable runnable;
        long delay;
        if (mode != 0) {
            int action = event.getAction();
            PointF f = null;
            if (action != 0) {
                if (action != 1) {
                    // ACTION_MOVE (2) tests the slop; ACTION_CANCEL (3) only drops pending
                    // callbacks and leaves pressed and startPoint set.
                    if (action == 2) {
                        if (startPoint != null) {
                            ChatActivityFragment n = (ChatActivityFragment) owner;
                            // Moving farther than longPressSlop from the start resets the press
                            // and removes the pending runnable.
                            if (n.longPressSlop != null && distanceFromStart(event, this) > (float) n.longPressSlop.intValue()) {
                                resetPress();
                            }
                        }
                    } else if (action == 3) {
                        ((Handler) this.handler).removeCallbacksAndMessages(null);
                    }
                } else {
                    // On ACTION_UP, a drag still marked active passes upRunnable to clearCallback;
                    // pending callbacks are dropped in either case.
                    if (dragging) {
                        dragging = false;
                        CollectionUtils3.clearCallback(upRunnable);
                    }
                    ((Handler) this.handler).removeCallbacksAndMessages(null);
                }
            } else {
                pressed = true;
                ChatActivityFragment n = (ChatActivityFragment) owner;
                startPoint = n.longPressSlop != null ? ViewFactory.newPointF(event.getX(), event.getY()) : f;
                dragging = true;
                handler = (Handler) this.handler;
                runnable = new LongPressRunnable(this, 4);
                // configured delay, clamped to 50..500 ms
                delay = (long) Math.min(Math.max(n.abProps.getInt(5348), 50), 500);
                // A configured 30 waits 50 ms, 800 waits 500 ms, and 200 waits 200 ms.
                handler.postDelayed(runnable, delay);
            }
        } else {
            int action = event.getAction();
            boolean z = false;
            PointF f = null;
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        if (startPoint != null) {
                            ConversationEntryActionButton button = (ConversationEntryActionButton) owner;
                            if (button.touchSlop != null && distanceFromStart(event, this) > (float) button.touchSlop.intValue()) {
                                cancelLongPress();
                            }
                        }
                    } else if (action == 3) {
                        ActionButtonState actionState = ((ConversationEntryActionButton) owner).actionState;
                        if (actionState != null) {
                            actionState.setHighlighted(false);
                        }
                        ((Handler) this.handler).removeCallbacksAndMessages(null);
                    }
                } else {
                    if (dragging) {
                        dragging = false;
                        CollectionUtils3.clearCallback(upRunnable);
                    }
                    ((Handler) this.handler).removeCallbacksAndMessages(null);
                }
            } else {
                ConversationEntryActionButton button = (ConversationEntryActionButton) owner;
                ConversationState state = button.actionState.conversationState;
                // z is true only when the conversation is neither read-only nor archived.
                if (!state.isReadOnly && !state.isArchived) {
                    z = true;
                }
                pressed = true;
                // A start point is kept only when z is false and touchSlop is set, so the slop
                // check runs only then.
                startPoint = (z || button.touchSlop == null) ? f : ViewFactory.newPointF(event.getX(), event.getY());
                if (z) {
                    // With z true this clears the press just set, earlier callbacks and the
                    // highlight. dragging is then set again and the runnable is still posted with
                    // z.
                    cancelLongPress();
                }
                dragging = true;
                handler = (Handler) this.handler;
                runnable = new ActionRunnable(27, this, z);
                // The delay comes from getLongPressDelay, with no clamp applied here.
                delay = ConversationEntryActionButton.getLongPressDelay(button);
                handler.postDelayed(runnable, delay);
            }
        }
        // In both modes every event is forwarded to the wrapped listener, and its return value is
        // the result.
        return ((View.OnTouchListener) touchListener).onTouch(view, event);
    }
}
