/*
 * Callback that turns a boolean flag into three updates: the container's loading state, a rebuilt
 * options menu on the host activity, and the visibility of the toolbar progress view. A true flag
 * passes false to setLoading and shows the progress view. A false flag passes true and hides it.
 */
package app.core;

import android.view.View;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import com.lanvedor.w4y.R;

public final class ExtensionsLoadingHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsLoadingHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isTrue = CollectionUtils.asBoolean(obj);

        this.container.setLoading(!isTrue);

        FragmentActivityBase host = this.container.getHostActivity();
        // Invalidating the menu makes the host activity re-create its options menu so it can match
        // the new state.
        host.invalidateOptionsMenu();

        View toolbar = this.container.toolbar;

        if (isTrue) {
            // A missing toolbar or a missing progress view skips the visibility change without
            // error.
            if (toolbar != null) {
                View progressBar = toolbar.findViewById(R.id.bk_toolbar_loading);
                if (progressBar != null) {
                    // 0 is View.VISIBLE.
                    progressBar.setVisibility(0);
                }
            }
        } else {
            if (toolbar != null) {
                View progressBar = toolbar.findViewById(R.id.bk_toolbar_loading);
                if (progressBar != null) {
                    // 8 is View.GONE, so the hidden progress view also takes no layout space.
                    progressBar.setVisibility(8);
                }
            }
        }

        return UnitResult.INSTANCE;
    }
}
