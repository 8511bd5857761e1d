package app.core;

import android.view.View;

/** Something whose width follows an anchor view's. */
public interface AnchorOwner {
    void setAnchorWidthView(View view);
}
