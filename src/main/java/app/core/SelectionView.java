package app.core;

import android.view.View;

/** The selection mark of a list row: a view shown while the row is selected. */
public class SelectionView {
    public final View view;

    public SelectionView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setViewVisibility(int visibility) {
        view.setVisibility(visibility);
    }
}
