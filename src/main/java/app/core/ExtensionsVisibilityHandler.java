/*
 * Callback that converts a Boolean into a visibility value through ButtonFinder.isTrue and
 * ListUtils.toVisibility and applies it to the container's content view, if there is one.
 */
package app.core;

import android.view.View;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;

public final class ExtensionsVisibilityHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsVisibilityHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        Boolean isVisible = (Boolean) obj;

        View contentView = this.container.contentView;
        if (contentView != null) {
            // The boxed value goes straight to ButtonFinder.isTrue, so that helper decides how a
            // null Boolean is handled.
            boolean isTrue = ButtonFinder.isTrue(isVisible);
            // The flag is passed to toVisibility as 1 for true and 0 for false.
            int visibility = ListUtils.toVisibility(isTrue ? 1 : 0);
            contentView.setVisibility(visibility);
        }

        return UnitResult.INSTANCE;
    }
}
