package com.lanvedor.calling.callgrid.view;

import android.graphics.Rect;
import android.view.View;

/** The call grid's focused participant view with the overlays above and below it. */
public class FocusViewContainer {
    /** Reused for the focus view's on-screen bounds. */
    public final Rect visibleRect = new Rect();
    public View topOverlay;
    public View bottomOverlay;
    public View focusView;
}
