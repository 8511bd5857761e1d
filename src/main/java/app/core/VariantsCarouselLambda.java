/*
 * Mirrors a nullable number into the carousel fragment's variants carousel. A number highlights
 * the captured view using its int value, and null clears the carousel's selection.
 */
package app.core;

import android.view.View;

import com.lanvedor.biz.catalog.view.variants.VariantsCarouselFragment;

public final class VariantsCarouselLambda extends Lambda implements Function1 {
    public final VariantsCarouselFragment carouselFragment;
    public final View view;

    public VariantsCarouselLambda(View view, VariantsCarouselFragment fragment) {
        super(1);
        this.carouselFragment = fragment;
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        Number number = (Number) o;
        // A non-null number with no carousel falls through to the clearing path below, which finds
        // no carousel either and does nothing.
        if (number != null) {
            VariantsCarouselFragment fragment = this.carouselFragment;
            View view = this.view;
            VariantsCarouselHelper carouselHelper = fragment.variantsCarousel;
            if (carouselHelper != null) {
                // intValue drops any fraction, so a Double of 2.7 highlights with 2.
                carouselHelper.highlight(view, number.intValue());
                return Unit.INSTANCE;
            }
        }
        // The carousel is read again here because this path is also reached when the number was
        // null.
        VariantsCarouselHelper carouselHelper = this.carouselFragment.variantsCarousel;
        if (carouselHelper != null) {
            FragmentArgumentHelper.clearSelection(carouselHelper.carousel);
        }
        return Unit.INSTANCE;
    }
}
