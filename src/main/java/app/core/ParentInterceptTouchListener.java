/*
 * Stops a view's parent or grandparent from stealing a touch gesture while that gesture lasts, and
 * optionally clicks the view when the gesture ends. The mode alone picks the behaviour.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

// OnTouchListener that keeps a parent from intercepting touches.
// Modes: 2 (return false), 3 (parent requestDisallow, released on up),
// 6 (grandparent requestDisallow, released on up with a click), 7 (same for the parent),
// any other mode returns true.

public class ParentInterceptTouchListener implements View.OnTouchListener {
    
    public final int mode;
    public ParentInterceptTouchListener( int mode ) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (this.mode) {
                    case 2:
                        return false;

                    case 3: {
                        // The request is repeated on every event of the gesture and lifted on the
                        // masked ACTION_UP, so the parent may intercept again after release. The
                        // view must have a parent.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if ((motionEvent.getAction() & 0xFF) == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        return false;
                    }

                    case 6:
                        // This mode needs a grandparent. For any event other than up, the request
                        // is made and false is returned without clicking.
                        view.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                        if ((motionEvent.getAction() & 0xFF) == MotionEvent.ACTION_UP) {
                            view.getParent().getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            return false;
                        }
                        // The click happens only after the grandparent has been released on
                        // ACTION_UP.
                        view.performClick();
                        return false;

                    case 7: {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if ((motionEvent.getAction() & 255) == MotionEvent.ACTION_UP) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            return false;
                        }
                        view.performClick();
                        return false;
                    }
                }

                // Any mode other than 2, 3, 6 or 7 consumes every event and does nothing else.
                return true;
            }
    }
