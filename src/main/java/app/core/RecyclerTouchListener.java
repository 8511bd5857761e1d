/*
 * Intercepts touches on a sticky header drawn over a RecyclerView and forwards them to that view's
 * gesture sink. Any nonzero mode instead decides interception from a conversations fragment's
 * selection state and ignores the touch events.
 */
package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.StickyHeadersRecyclerView;
import com.lanvedor.conversationslist.ConversationsFragment;

// Item touch listener; mode 0 routes touches on a sticky header to its gesture handler.

public class RecyclerTouchListener implements RecyclerItemTouchListener {

    public final int mode;

    public Object target;

    public RecyclerTouchListener( Object target, int mode ) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent, RecyclerView recyclerView) {
        if ( this.mode != 0 ) {
            // In any nonzero mode, interception depends only on what Iterators.isEmpty reports for
            // the fragment's isSelecting.
            return Iterators.isEmpty(((ConversationsFragment) this.target).isSelecting);
        }
        StickyHeadersRecyclerView ui = (StickyHeadersRecyclerView) this.target;
        // Without media info, or with no header view, nothing is intercepted.
        if ( ui.mediaInfo != null ) {
            if ( ((MediaInfo) ui.mediaInfo).headerView == null ) {
                return false;
            }
            // A negative offset shrinks the header's touch area, and a positive one is ignored.
            // For example, with a height of 120 and an offset of -40, the limit is 80, so a touch
            // at y = 60 is intercepted and one at y = 90 is not.
            if ( motionEvent.getY() <= (float) (((MediaInfo) ui.mediaInfo).headerView.getHeight() + (ui.offset >= 0 ? 0 : ui.offset)) )  {
                ui.gestureSink.handle(motionEvent);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent, RecyclerView recyclerView) {
        // Only mode 0 forwards events, all of them, to the same sink used during interception.
        if ( this.mode != 0 ) {
            return;
        }
        ((StickyHeadersRecyclerView) this.target).gestureSink.handle(motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
    }
}
