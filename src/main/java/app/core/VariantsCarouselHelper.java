package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * The row of a product's variant values: one of them is highlighted as the selected one.
 */
public class VariantsCarouselHelper {
    public final ViewGroup carousel;

    public VariantsCarouselHelper(ViewGroup carousel) {
        this.carousel = carousel;
    }

    /** Highlights the view as the selected value at the position; the others are cleared. */
    public void highlight(View view, int position) {
        FragmentArgumentHelper.clearSelection(carousel);
        view.setSelected(true);
        view.setTag(position);
    }
}
