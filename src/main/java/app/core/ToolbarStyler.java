package app.core;

import androidx.appcompat.widget.Toolbar;

/**
 * Styles a screen's own toolbar: the title starts right after the navigation icon.
 */
public final class ToolbarStyler {
    private ToolbarStyler() {
    }

    public static void apply(Toolbar toolbar) {
        toolbar.setContentInsetStartWithNavigation(0);
    }

    /** A full-screen dialog's toolbar: its navigation icon closes it. */
    public static void style(Toolbar toolbar) {
        toolbar.setNavigationIcon(com.lanvedor.w4y.R.drawable.ic_close);
        apply(toolbar);
    }
}
