package app.core;

import android.view.View;

/** A view laid out against an anchor view; the helper keeps it in step with the anchor. */
public class LayoutOwner extends android.widget.FrameLayout {
    public ItemInfo itemInfo;
    public View anchorView;
    /** Null while there is nothing to keep in step. */
    public LayoutHelper layoutHelper;

    public LayoutOwner(android.content.Context context) {
        super(context);
    }
}
