/*
 * Routes a view's touch events to one of ten behaviours picked by the constructor's mode, using
 * the untyped target and extra fields as that mode's collaborators. Each case casts those two
 * fields to the types it needs, so a listener built with a mode and objects that don't match fails
 * with a ClassCastException on the first touch. Some modes run press-and-repeat actions,
 * outside-tap dismissal, pinch-scale gating, swipe start and cancel, or forwarding to gesture
 * sinks and callbacks. The return value tells the view whether the event was consumed.
 */
package app.core;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

// OnTouchListener shared by several views; the mode selects the handling.

public class MultiTouchListener implements View.OnTouchListener {

    public final int mode;
    public Object target;
    public Object extra;
    /**
     * The argument order is extra, mode, target, which differs from the field order, so callers
     * must pass the collaborators in this order.
     */
    public MultiTouchListener( Object extra, int mode, Object target ) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch ( this.mode ) {
            case 0:
                // Only a checked Checkable view forwards to the GestureDetector held in extra. An
                // unchecked view returns false and leaves the event unconsumed.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) this.extra).onTouchEvent(motionEvent);
                }
                return false;
            case 1: {
                // Runs the action on press and repeats it via the handler until release
                MenuController ui = (MenuController) this.target;
                Handler handler = (Handler) this.extra;
                int action = motionEvent.getAction();
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Any other
                // action, such as a move, is left unconsumed.
                if (action != 0) {
                    if (action != 1 && action != 3) {
                        return false;
                    }
                    // Removing message 0 on release or cancel stops any repeat still queued after
                    // HOLD_DELAY.
                    handler.removeMessages(0);
                    
                } else {
                    ActionRunner r = ui.action;
                    // With no action set, a press still returns true and schedules nothing.
                    if ( r != null ) {
                        r.run();
                        handler.sendEmptyMessageDelayed(0, MenuController.HOLD_DELAY);
                    }
                }
                // Consuming the down event keeps the later up or cancel coming to this listener,
                // so the pending repeat can be removed.
                return true;
            }
            case 2:
                return handlePinchTouch(motionEvent, this);
            case 3: {
                View target = (View) this.target;
                TouchCallback callback = (TouchCallback) this.extra;
                callback.onTouchStart(target, motionEvent);
                return false;
            }
            case 4: {
                View touchedView = (View) this.target;
                TouchCallback handler_f = (TouchCallback) this.extra;
                handler_f.onTouchAction(touchedView, motionEvent);
                return false;
            }
            case 5: {
                // Dismissable popup element touch listener
                DismissablePopup popupWindow = (DismissablePopup) this.target;
                View anchor = (View) this.extra;
                if ( motionEvent.getAction() == 0 )  {
                    // The horizontal bounds come from the popup's own anchor and the vertical
                    // bounds from the view in extra. For example, with left 0, right 300, top 100
                    // and bottom 400, a down at (150, 50) is outside and dismisses the popup.
                    if ( motionEvent.getX() < popupWindow.anchor.getLeft() ||
                         motionEvent.getX() > popupWindow.anchor.getRight() ||
                         motionEvent.getY() < anchor.getTop()    ||
                         motionEvent.getY() > anchor.getBottom()    ) {
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                ConversationFragment2 conversationFragment2 = (ConversationFragment2) this.target;
                ItemTouchCallback callback = (ItemTouchCallback) this.extra;
                callback.onTouchAction(conversationFragment2.conversationList, motionEvent);
                return false;
            }
            case 7: {
               // Every event goes to the sink. The view group in extra is released on up so it may
               // intercept touches again, and the event is never consumed.
               GestureSink gestureSink = (GestureSink) this.target;
               ViewGroup viewGroup = (ViewGroup) this.extra;
               gestureSink.handle(motionEvent);
               if ((motionEvent.getAction() & 255) == MotionEvent.ACTION_UP) {
                   viewGroup.requestDisallowInterceptTouchEvent(false);
                   return false;
               }
               return false;
            }
            case 8:
                GestureSink gestureSink = (GestureSink) this.extra;
                gestureSink.handle(motionEvent);
                return true;
            case 9: {
                SwipeHandler swipeHandler = (SwipeHandler) this.target;
                View touchedView = (View) this.extra;
                      int action = motionEvent.getAction();
                      // Consuming ACTION_DOWN starts the swipe and makes the view receive the rest
                      // of the gesture. ACTION_UP then performs a click, and ACTION_CANCEL aborts
                      // the swipe.
                      if (action == 0) {
                          swipeHandler.begin();
                          return true;
                      } else if (action == 1) {
                          touchedView.performClick();
                          return false;
                      } else {
                          if ( action == 3 ) {
                              swipeHandler.cancel();
                          }
                          return false;
                      }
            }
            default: {
                TouchHandlerHolder touchHandler  = (TouchHandlerHolder) this.target;
                MediaInfo i = (MediaInfo) this.extra ;
		        // Only the masked ACTION_DOWN reaches the gesture's onDown, with the MediaInfo
		        // from extra. The event is never consumed, so the view still handles it normally.
		        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHandler.handler.gesture.onDown(i);
                }
		        return false;
	        }
            
        }
    }

    /**
     * Returns true only when scaling is enabled, a scale detector exists, the detector consumed
     * the event, and the delegate is neither moving nor zooming.
     */
    public static final boolean handlePinchTouch(MotionEvent motionEvent, MultiTouchListener multiTouchListener) {
        DelegateOwner delegateOwner =(DelegateOwner) multiTouchListener.target;
	    DelegateData delegate = (DelegateData) multiTouchListener.extra;
	    boolean z = false;
	    // Short-circuiting means the detector only sees the event when scaling is enabled and the
	    // detector is non-null.
	    if ( !delegate.scaleEnabled || delegateOwner.scaleDetector == null || !delegateOwner.scaleDetector.onTouchEvent(motionEvent)) {
            // When the detector did not take the event but a move or zoom is in progress, the
            // event goes to the owner's touch handler instead, and false is still returned.
            if (delegate.isMoving || delegate.isZooming) {
                delegateOwner.dispatch(motionEvent, delegateOwner.touchHandler);
            }
        } else if (!delegate.isMoving && !delegate.isZooming) {
            z = true;
        }
	    return z;
    }
}
