/*
 * Callback that turns ExtensionsScreenArgs into a prompt on the fragment. The title is found by
 * looking up titleResId against the fragment, and text and subtitle are passed on unchanged.
 */
package app.core;

import com.lanvedor.extensions.bloks.view.WaBkExtensionsScreenFragment;

public final class ExtensionsScreenAlertHandler extends LambdaBase implements Function1 {

    public final WaBkExtensionsScreenFragment fragment;

    public ExtensionsScreenAlertHandler(WaBkExtensionsScreenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ExtensionsScreenArgs screenArgs = (ExtensionsScreenArgs) obj;

        WaBkExtensionsScreenFragment fragment = this.fragment;
        int titleResId = screenArgs.titleResId;
        String title = CoroutineHelpers.getStringFor(fragment, titleResId);
        String text = screenArgs.text;
        String subtitle = screenArgs.subtitle;

        // The error handler passes the same three values to showMessage; this handler uses
        // showPrompt.
        fragment.showPrompt(title, text, subtitle);

        return UnitResult.INSTANCE;
    }
}
