/*
 * Callback that uses a boolean to choose the toolbar navigation icon and its accessibility label.
 * True gives the gray back arrow and false gives the close icon, each with its own string
 * resource. The icon is tinted through CollectionUtils3 with the sheet context before it is set.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import com.lanvedor.w4y.R;

public final class ExtensionsNavIconHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsNavIconHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isTrue = CollectionUtils.asBoolean(obj);

        // These defaults cover the false case. The branch below replaces both values together, so
        // the icon and its description always stay paired.
        int iconRes = R.drawable.ic_close;
        int contentDescRes = R.string.APKTOOL_DUMMYVAL_0x7f122b1b;

        if (isTrue) {
            iconRes = R.drawable.ic_back_gray;
            contentDescRes = R.string.APKTOOL_DUMMYVAL_0x7f122a65;
        }

        Toolbar toolbar = this.container.toolbar;
        // Without a toolbar nothing changes, and neither the drawable nor the string is loaded.
        if (toolbar != null) {
            Context context = this.container.getSheetContext();
            Drawable tintedIcon = CollectionUtils3.getTintedDrawable(context, iconRes);

            toolbar.setNavigationIcon(tintedIcon);

            String contentDescription = this.container.getStringRes(contentDescRes);
            toolbar.setNavigationContentDescription(contentDescription);
        }

        return UnitResult.INSTANCE;
    }
}
