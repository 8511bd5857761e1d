package app.core;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.lanvedor.businessprofileedit.ParallaxImageLayout;

/**
 * Follows the business profile list's scrolling (kind 9): the part of the header that has
 * scrolled away becomes the layout's scroll fraction.
 */
public class LayoutObserver implements ViewTreeObserver.OnScrollChangedListener {
    public final ParallaxImageLayout layout;
    public final int kind;

    public LayoutObserver(ParallaxImageLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    public static void attach(ViewTreeObserver observer, ParallaxImageLayout layout, int kind) {
        observer.addOnScrollChangedListener(new LayoutObserver(layout, kind));
    }

    @Override
    public void onScrollChanged() {
        ListView list = layout.listView;
        if (layout.headerSpacer == null || list.getChildCount() == 0 || list.getFirstVisiblePosition() > 0) {
            return;
        }
        int height = Math.max(1, layout.headerSpacer.getHeight());
        layout.scrollFraction = Math.min(1f, Math.max(0f, -list.getChildAt(0).getTop() / (float) height));
    }
}
