/*
 * Callback that writes the received string into the container's titleView and skips the update
 * when that view is null.
 */
package app.core;

import android.widget.TextView;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;

public final class ExtensionsSubtitleHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsSubtitleHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a String or null; any other type fails this cast.
        String subtitle = (String) obj;

        TextView titleView = this.container.titleView;
        if (titleView != null) {
            titleView.setText(subtitle);
        }

        return UnitResult.INSTANCE;
    }
}
