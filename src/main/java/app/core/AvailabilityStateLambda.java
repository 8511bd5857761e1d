/*
 * Applies a captured display item's text and a captured availability flag to the
 * AvailabilityStateTextView it is invoked with. Both values are fixed at construction, so every
 * invocation writes the same pair to whichever view arrives.
 */
package app.core;

import com.lanvedor.biz.catalog.view.AvailabilityStateTextView;

public final class AvailabilityStateLambda extends Lambda implements Function1 {
    public final DisplayItem displayItem;
    public final boolean isAvailable;

    public AvailabilityStateLambda(DisplayItem displayItem, boolean isAvailable) {
        super(1);
        this.displayItem = displayItem;
        this.isAvailable = isAvailable;
    }

    @Override
    public Object invoke(Object o) {
        AvailabilityStateTextView view = (AvailabilityStateTextView) o;
        Assertions.checkNotNullParameter(view, 0);
        view.setText(this.displayItem.text);
        view.setAvailable(this.isAvailable);
        return Unit.INSTANCE;
    }
}
