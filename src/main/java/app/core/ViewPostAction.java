package app.core;

import android.view.View;

/**
 * Work posted to a view's message queue: when run it hands the action code to the view, which
 * must be a {@link ViewPostAction.Target}.
 */
public class ViewPostAction implements Runnable {
    /** A view that does the work an action code names. */
    public interface Target {
        void onPostedAction(int action);
    }

    public final View view;
    public final int action;

    public ViewPostAction(View view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        ((Target) view).onPostedAction(action);
    }
}
