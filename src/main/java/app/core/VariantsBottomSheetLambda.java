/*
 * Mirrors a boolean into the bottom sheet's variants carousel. True highlights the captured view,
 * passing 1, and false clears the carousel's selection.
 */
package app.core;

import android.view.View;

import com.lanvedor.biz.catalog.view.variants.TextVariantsBottomSheet;

public final class VariantsBottomSheetLambda extends Lambda implements Function1 {
    public final TextVariantsBottomSheet sheet;
    public final View view;

    public VariantsBottomSheetLambda(View view, TextVariantsBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        // The Boolean is unwrapped through ButtonFinder.asBoolean. A missing carousel turns either
        // branch into a no-op that still returns Unit.
        boolean leftAligned = ButtonFinder.asBoolean((Boolean) o);
        VariantsCarouselHelper carouselHelper = this.sheet.variantsCarousel;
        if (leftAligned) {
            if (carouselHelper != null) {
                carouselHelper.highlight(this.view, 1);
            }
        } else if (carouselHelper != null) {
            FragmentArgumentHelper.clearSelection(carouselHelper.carousel);
        }
        return Unit.INSTANCE;
    }
}
