/*
 * Callback that ignores its argument. When the sheet has a snackbar parent, it builds a snackbar
 * with a fixed message resource, sets the snackbar view's margins using a padding dimension from
 * the sheet's resources, and shows it. With no snackbar parent nothing happens.
 */
package app.core;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar.SnackbarLayout;

import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;
import com.lanvedor.w4y.R;

public final class SearchSnackbarHandler extends LambdaBase implements Function1 {

    public final SearchFunStickersBottomSheet sheet;

    public SearchSnackbarHandler(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        CoordinatorLayout coordinatorLayout = this.sheet.snackbarParent;

        if (coordinatorLayout != null) {
            int message = R.string.APKTOOL_DUMMYVAL_0x7f12101e;
            // 0 is passed as the duration to SnackbarMaker.make, which defines what that value
            // means.
            int duration = 0;

            ActionHandler actionHandler = SnackbarMaker.make(coordinatorLayout, message, duration);

            SnackbarLayout snackbarView = actionHandler.snackbarView;

            SearchFunStickersBottomSheet sheet = this.sheet;

            // Get layout params from the snackbar view
            ViewGroup.MarginLayoutParams layoutParams = ActivityToolbarUtils.getLayoutParams(snackbarView);

            Resources resources = Checks.getResources(sheet);
            // The dimension is read once and passed to applyMargins as its final argument.
            int bottomMargin = ViewUtils.getPaddingDimen(resources);

            // Apply margins
            CoroutineHelpers.applyMargins(Checks.getResources(sheet), snackbarView, layoutParams, bottomMargin);

            // The snackbar is shown only after its margins are set, so it first appears already
            // positioned.
            actionHandler.show();

            return UnitResult.INSTANCE;
        }
        return UnitResult.INSTANCE;
    }
}
