/*
 * Callback that resets the container's search view through IntentUtils.resetView, then passes the
 * container's current search hint and the received string to setSearchHint.
 */
package app.core;

import android.view.View;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;

public final class ExtensionsTextHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsTextHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;

        View searchView = this.container.searchView;
        // The view is reset before the hint is applied, so setSearchHint works on a freshly reset
        // view.
        IntentUtils.resetView(searchView);

        ExtensionsBottomsheetBaseContainer container = this.container;
        container.setSearchHint(container.getSearchHint(), text);

        return UnitResult.INSTANCE;
    }
}
