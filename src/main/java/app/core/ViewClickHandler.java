package app.core;

import android.view.View;

/** Handles a click on a view it was set on (DispatchingClickListener 44). */
public interface ViewClickHandler {
    void onViewClicked(View view);
}
