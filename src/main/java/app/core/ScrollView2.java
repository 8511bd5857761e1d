package app.core;

import android.content.Context;
import android.widget.ScrollView;

/** The chat's scrolling list, which tells its observer and edge listener how it scrolls. */
public class ScrollView2 extends ScrollView {
    public Object scrollObserver;
    public ScrollListener edgeListener;
    public boolean animated = true;

    public ScrollView2(Context context) {
        super(context);
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }
}
