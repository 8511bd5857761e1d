package app.core;

import android.view.View;

/** A chat's scrolling screen: its root view, with the header views the code finds in it. */
public class ScrollOwner {
    public final View rootView;

    public ScrollOwner(View rootView) {
        this.rootView = rootView;
    }

    /** The toolbar's holder, a view when the toolbar shows. */
    public Object toolbarHolder;
    public View container;
}
