package app.core;

import android.view.View;

/** Handles a click on a view itself: the target of a DispatchingClickListener kind without a case of its own. */
public interface InvokeHandler {
    void invoke(View view);
}
