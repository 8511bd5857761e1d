package app.core;

import android.view.View;

/** A tooltip over its anchor; a touch elsewhere closes it (TouchDispatcher 14). */
public class TooltipHolder {
    public View anchorView;
    public Tooltip tooltip;
}
