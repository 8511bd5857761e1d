/*
 * Callback that switches the sticker search sheet between three modes. The mode is chosen by
 * comparing the argument with the ClearSearchAction, BackAction and OpenSearchAction singletons
 * through Checks2.isSameAs. Each branch updates the adapter flag or the search field, toggles the
 * selection and results views, sets the title string and navigation icon, and then rebinds the
 * close container through ClickHelper.setupAction with its own code. The clear and open branches
 * show the close icon with the same title string. The back branch shows the gray back arrow with a
 * different title. Any other argument changes nothing.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.WaEditText;
import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;
import com.lanvedor.w4y.R;

public final class SearchSheetModeHandler extends LambdaBase implements Function1 {

    public final SearchFunStickersBottomSheet sheet;

    public SearchSheetModeHandler(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        final SearchFunStickersBottomSheet sheet = this.sheet;

        // Each branch is chosen only when the argument matches one of the three singleton
        // instances.
        if (Checks2.isSameAs(obj, ClearSearchAction.INSTANCE)) {
            // Clear leaves the adapter's isSearchMode flag and the search text as they are; the
            // other two branches set the flag.
            sheet.updateSearchMode();

            // The selection views are reset and the results container dismissed, so clear mode
            // shows neither search selection nor results.
            CoroutineHelpers.resetState(sheet.searchSelectionView);

            ExceptionFactory.dismissView(sheet.resultsContainer);

            CoroutineHelpers.resetState(sheet.selectionView);

            TextView titleView = sheet.titleView;
            if (titleView != null) {
                titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f121021);
            }

            ImageView navIconView = sheet.navIconView;
            if (navIconView != null) {
                Context sheetContext = sheet.getSheetContext();
                Drawable drawable = DrawableHelper.getDrawable(sheetContext, R.drawable.ic_close);
                navIconView.setImageDrawable(drawable);
            }

            FrameLayout closeContainer = sheet.closeContainer;
            if (closeContainer != null) {
                // The clear branch binds code 35, back binds 27 and open binds 33, so the close
                // container's action follows the current mode.
                ClickHelper.setupAction(closeContainer, sheet, 35);
                return UnitResult.INSTANCE;
            }
            return UnitResult.INSTANCE;

        } else if (Checks2.isSameAs(obj, BackAction.INSTANCE)) {
            StickerAdapter adapter = sheet.stickerAdapter;
            if (adapter != null) {
                // Leaving search mode clears the adapter flag before the text field is emptied and
                // the views are restored.
                adapter.isSearchMode = false;
            }

            WaEditText searchEditText = sheet.searchEditText;
            if (searchEditText != null) {
                searchEditText.clear();
            }

            sheet.updateSearchMode();

            // The results container is reset here, while the clear and open branches dismiss it.
            IntentUtils.resetView(sheet.resultsContainer);

            ViewHolderProvider searchSelectionView = sheet.searchSelectionView;
            if (searchSelectionView != null) {
                // 0 is View.VISIBLE, so the back branch shows the search selection view directly;
                // the other branches reset it instead.
                searchSelectionView.setVisibility(0);
            }

            CoroutineHelpers.resetState(sheet.selectionView);

            TextView titleView = sheet.titleView;
            if (titleView != null) {
                titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f12101d);
            }

            ImageView navIconView = sheet.navIconView;
            if (navIconView != null) {
                Context sheetContext = sheet.getSheetContext();
                Drawable drawable = DrawableHelper.getDrawable(sheetContext, R.drawable.ic_back_gray);
                navIconView.setImageDrawable(drawable);
            }

            FrameLayout closeContainer = sheet.closeContainer;
            if (closeContainer != null) {
                ClickHelper.setupAction(closeContainer, sheet, 27);
                return UnitResult.INSTANCE;
            }
            return UnitResult.INSTANCE;

        } else if (Checks2.isSameAs(obj, OpenSearchAction.INSTANCE)) {
            StickerAdapter adapter = sheet.stickerAdapter;
            if (adapter != null) {
                // The adapter is flagged for search mode before the empty state and the search
                // results are shown.
                adapter.isSearchMode = true;
            }

            sheet.showEmptyState();

            CoroutineHelpers.resetState(sheet.searchSelectionView);

            ExceptionFactory.dismissView(sheet.resultsContainer);

            sheet.showSearchResults();

            TextView titleView = sheet.titleView;
            if (titleView != null) {
                titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f121021);
            }

            ImageView navIconView = sheet.navIconView;
            if (navIconView != null) {
                Context sheetContext = sheet.getSheetContext();
                Drawable drawable = DrawableHelper.getDrawable(sheetContext, R.drawable.ic_close);
                navIconView.setImageDrawable(drawable);
            }

            FrameLayout closeContainer = sheet.closeContainer;
            if (closeContainer != null) {
                ClickHelper.setupAction(closeContainer, sheet, 33);
                return UnitResult.INSTANCE;
            }
            return UnitResult.INSTANCE;
        }

        // Reached only when the argument matches none of the three singletons.
        return UnitResult.INSTANCE;
    }
}
