package app.core;

import android.view.View;

/** The resources of a view. */
public final class ViewResources {
    private ViewResources() {
    }

    public static android.content.res.Resources of(View view) {
        return view.getResources();
    }
}
