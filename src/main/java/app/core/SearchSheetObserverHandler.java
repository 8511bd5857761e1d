/*
 * Callback that runs when the sticker view model has a query. It sends every registered
 * StickerObserver the contact from the pair, a result limit, that query and a search source taken
 * from the pair. Whether or not a query exists, it then calls finishSearch on the sheet, unless
 * the observer set is uninitialized and an exception is thrown first.
 */
package app.core;

import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;

import java.util.Iterator;

public final class SearchSheetObserverHandler extends LambdaBase implements Function1 {

    public final SearchFunStickersBottomSheet sheet;

    public SearchSheetObserverHandler(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;

        String query = CoroutineHelpers.getStickerViewModel(sheet).query;
        boolean hasQuery = query != null;

        // With no query, no observer is notified; the code goes straight to finishSearch.
        if (hasQuery) {
            ObserverSet stickerObservers = sheet.stickerObservers;
            if (stickerObservers == null) {
                // An uninitialized observer set is thrown as an error rather than skipped, so
                // finishSearch is not reached in that case.
                throw PropertyErrors.notInitialized("stickerObservers");
            }
            Contact contact = (Contact) pair.first;

            Number searchLimit = sheet.searchLimit;
            // Falls back to 10 when no searchLimit is set. For example, a searchLimit of 25 gives
            // 25, and a null one gives 10.
            Integer limit = searchLimit != null ? searchLimit.intValue() : 10;
            int searchSource = ActivityToolbarUtils.getSearchSource(pair);
            // All observers get the same four values, in the order the observer set iterates them.
            Iterator observers = ObserverHelper.iteratorOf(stickerObservers);
            while (observers.hasNext()) {
                StickerObserver observer = (StickerObserver) observers.next();
                observer.onSearchResult(contact, limit, query, searchSource);
            }
        }

        sheet.finishSearch();
        return UnitResult.INSTANCE;
    }
}
