package app.core;

import android.view.View;

/** The views of a search screen. */
public class ViewHost {
    public View searchView;
}
