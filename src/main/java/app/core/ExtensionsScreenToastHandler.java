/*
 * Callback that unpacks a Pair2 of two strings and passes them to the fragment's showMessage, with
 * no third value.
 */
package app.core;

import com.lanvedor.extensions.bloks.view.WaBkExtensionsScreenFragment;

public final class ExtensionsScreenToastHandler extends LambdaBase implements Function1 {

    public final WaBkExtensionsScreenFragment fragment;

    public ExtensionsScreenToastHandler(WaBkExtensionsScreenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        // Both pair members must be strings or null; any other type fails these casts.
        String first = (String) pair.first;
        String second = (String) pair.second;

        this.fragment.showMessage(first, second, null);

        return UnitResult.INSTANCE;
    }
}
