/*
 * Callback that looks up a fixed default title string against the container and passes it to
 * setTitleText together with the received title. setTitleText therefore gets both a fallback and
 * the supplied text.
 */
package app.core;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import com.lanvedor.w4y.R;

public final class ExtensionsTitleHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsTitleHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        String title = (String) obj;

        ExtensionsBottomsheetBaseContainer container = this.container;
        int defaultTitleRes = R.string.APKTOOL_DUMMYVAL_0x7f120f67;

        // The default string is looked up on every call, not cached.
        String defaultTitle = CoroutineHelpers.getStringFor(container, defaultTitleRes);
        container.setTitleText(defaultTitle, title);

        return UnitResult.INSTANCE;
    }
}
