/*
 * Sets the background view's color according to whether the scroll view can scroll in either
 * direction, then returns Unit.
 */
package app.core;

import android.view.View;

public final class ScrollBackgroundColorLambda extends Lambda implements Function0 {
    public final ScrollBackground this$0;

    public ScrollBackgroundColorLambda(ScrollBackground scrollBackground) {
        super(0);
        this.this$0 = scrollBackground;
    }

    @Override
    public Object invoke() {
        View view = this.this$0.scrollView;
        Checks2.checkArg(view, 0);
        // The view counts as scrollable (1) if it can scroll up or down. It is 0 only when it can
        // scroll neither way, for example when its content fits inside it.
        int scrollable = !view.canScrollVertically(1) && !view.canScrollVertically(-1) ? 0 : 1;
        ScrollBackground scrollBackground = this.this$0;
        // A scrollable view takes scrolledColor; a non-scrollable one takes idleColor.
        int color = scrollable != 0 ? IntHelpers.toInt(scrollBackground.scrolledColor) : IntHelpers.toInt(scrollBackground.idleColor);
        this.this$0.backgroundView.setBackgroundColor(color);
        return UnitResult.INSTANCE;
    }
}
