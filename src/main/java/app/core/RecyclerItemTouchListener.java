package app.core;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** Takes a list's touches before its rows do. */
public interface RecyclerItemTouchListener {
    boolean onInterceptTouchEvent(MotionEvent event, RecyclerView list);

    void onTouchEvent(MotionEvent event, RecyclerView list);

    void onRequestDisallowInterceptTouchEvent(boolean disallow);
}
