package app.core;

import android.view.View;

/** The content area of a WDS text layout in the CONTENT style: the view shown between header and footnote. */
public final class TextLayoutContent {
    public final View view;

    public TextLayoutContent(View view) {
        this.view = view;
    }
}
