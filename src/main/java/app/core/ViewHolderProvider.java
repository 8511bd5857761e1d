package app.core;

import android.view.View;

/** A part of a screen shown and hidden as one, through its root view. */
public class ViewHolderProvider {
    public final View view;

    public ViewHolderProvider(View view) {
        this.view = view;
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }
}
