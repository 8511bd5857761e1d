/*
 * Handles touches in one of two ways, based on the mode. Mode 0 closes a popup dialog when a touch
 * lands outside it or outside its anchor bounds. Any other mode drives a press controller: a
 * single-finger down records the point and time in the shared PointF and AtomicLong, starts the
 * press and schedules a long-press runnable. A later up cancels the press and clicks the view, and
 * a cancel resets the controller. Touches on a link preview's hit area or anchor view are kept out
 * of this press flow.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

// OnTouchListener with two behaviours:
//   0: dismisses a popup dialog on touches outside its anchors
//   other: press and long-press handling for a PressGestureController

public class PopupTouchListener implements View.OnTouchListener {
    
    public final int mode; 
    public Object owner;
    public Object point;
    public Object downTime;

    /**
     * point, owner and downTime hold a PointF, a PressGestureController and an AtomicLong in the
     * press mode, and owner holds a PopupDialog in mode 0. The argument order is point, owner,
     * downTime, mode.
     */
    public PopupTouchListener( Object point, Object owner, Object downTime, int mode ) {
        this.mode = mode;
        this.owner = owner;
        this.point = point;
        this.downTime = downTime;
    }

    public static final boolean handleTouch(MotionEvent motionEvent, View view, PopupTouchListener popupTouchListener) {
        PressGestureController pressGestureController = (PressGestureController) popupTouchListener.owner;
        PointF pointF = (PointF) popupTouchListener.point;
        AtomicLong atomicLong = (AtomicLong) popupTouchListener.downTime;

        // All handling is skipped unless the controller's status is 4, and the method then returns
        // false.
        if (pressGestureController.state.status == 4) {
            pressGestureController.getPressable();
            
            // Only single-pointer events take part in the press flow. A multi-touch event can
            // still reach the cancel check below.
            if (motionEvent.getPointerCount() == 1) {
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action == 1) {
                        // On release, a touch inside the preview's hit area or inside its anchor's
                        // on-screen rectangle is consumed without ending the press or clicking.
                        if (pressGestureController.getPressable() instanceof LinkPreviewOwner) {

                            LinkPreviewOwner linkPreviewOwner = (LinkPreviewOwner) pressGestureController.getPressable();
                            boolean hitTest = linkPreviewOwner.hitTest(motionEvent.getX(), motionEvent.getY(), true);
                            
                            
                            // Raw coordinates are used because getGlobalVisibleRect reports the
                            // anchor in screen space, while getX and getY are view-relative.
                            float rawX = motionEvent.getRawX();
                            float rawY = motionEvent.getRawY();
                            Rect rect = ArrayListFactory.newRect();
                            View view3 = linkPreviewOwner.anchorView;
                            if (view3 != null) {
                                view3.getGlobalVisibleRect(rect);
                            }
                            boolean contains = rect.contains((int) rawX, (int) rawY);
                            if (hitTest || contains)  {
                                return true;
                            }
                        }
                        // The release point overwrites the shared PointF before the press is
                        // cancelled and the click is performed.
                        pointF.set(motionEvent.getX(), motionEvent.getY());
                        pressGestureController.cancelPress();
                        view.performClick();
                    }
                } else {
                    // On press, a touch inside the anchor rectangle is left unconsumed and starts
                    // no press. A hit on the preview area is consumed, also without starting a
                    // press.
                    if (pressGestureController.getPressable() instanceof LinkPreviewOwner) {
                        LinkPreviewOwner linkPreviewOwner = (LinkPreviewOwner) pressGestureController.getPressable();
                        boolean hitTest = linkPreviewOwner.hitTest(motionEvent.getX(), motionEvent.getY(), false);
                        
                        float rawX = motionEvent.getRawX();
                        float rawY = motionEvent.getRawY();
                        Rect rect = ArrayListFactory.newRect();
                        View view3 = linkPreviewOwner.anchorView;
                        if (view3 != null) {
                            view3.getGlobalVisibleRect(rect);
                        }
                        if (rect.contains((int) rawX, (int) rawY)) {
                            return false;
                        }
                        
                        if (hitTest)
	            	        return true;
                    }
                    
                    pointF.set(motionEvent.getX(), motionEvent.getY());
                    // The down time uses elapsedRealtime, a monotonic clock, so holders of this
                    // AtomicLong can measure press duration without wall-clock jumps.
                    atomicLong.set(SystemClock.elapsedRealtime());
                    pressGestureController.startPress();
                    // Schedule the long press
                    Handler handler = pressGestureController.handler;
                    Runnable runnable = pressGestureController.longPressRunnable;
                    // Removing the runnable first keeps at most one long press pending, so a new
                    // press restarts the 500 ms countdown.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 500L);

                }
            }
            // Action 3 is ACTION_CANCEL. It is checked whatever the pointer count and clears both
            // the press and the controller state.
            if (motionEvent.getAction() == 3) {
                pressGestureController.cancelPress();
                pressGestureController.reset();
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if ( this.mode != 0 ) {
            return handleTouch(motionEvent, view, this);
        }
        PopupDialog popupDialog = (PopupDialog) this.owner;
        // Action 4 is ACTION_OUTSIDE and dismisses the dialog at once. Apart from that, only
        // ACTION_DOWN is examined.
        if (motionEvent.getAction() != 4) {
            if (motionEvent.getAction() != 0) {
                return false;
            }
            // A down is kept only when its y lies within the top anchor's vertical bounds and its
            // x within the side anchor's horizontal bounds. For example, with top anchor bounds
            // 100 to 400, a down at y = 450 falls through and dismisses the dialog.
            if (!(motionEvent.getY() < ((float) popupDialog.topAnchor.getTop())) && !(motionEvent.getY() > ((float) popupDialog.topAnchor.getBottom()))) {
                if (!(motionEvent.getX() < ((float) popupDialog.sideAnchor.getLeft())) && !(motionEvent.getX() > ((float) popupDialog.sideAnchor.getRight()))) {
                    return false;
                }
            }
        }

        popupDialog.dismiss();
        return true;
    }
}
