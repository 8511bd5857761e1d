/*
 * Callback that draws the sticker search sheet for each SearchEvent, branching on the event's
 * runtime type. ResetEvent restores the suggestions layout. SearchStartedEvent starts the loading
 * animation and posts a message. SearchFailedEvent shows an error text chosen by exception type.
 * QueryChangedEvent applies a new query and rewrites the search field. QueryFailedEvent applies
 * its query and posts a different message. Several branches read one view's visibility through
 * ButtonFinder.visibilityOf and apply it to another so those views stay in step. Unknown event
 * types are ignored.
 */
package app.core;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvedor.WaTextView;
import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;
import com.lanvedor.w4y.R;

import java.util.List;

public final class SearchStickersViewStateHandler extends LambdaBase implements Function1 {

    public final SearchFunStickersBottomSheet sheet;

    public SearchStickersViewStateHandler(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        final SearchFunStickersBottomSheet sheet = this.sheet;
        final SearchEvent searchEvent = (SearchEvent) obj;

        if (searchEvent instanceof ResetEvent) {
            // Clearing searchText marks that no search text is held before the layout is rebuilt.
            sheet.searchText = null;

            // The error container takes on whatever visibility ButtonFinder.visibilityOf reports
            // for the error text view.
            int i = ButtonFinder.visibilityOf(sheet.errorTextView);
            View errorContainer = sheet.errorContainer;
            if (errorContainer != null) {
                errorContainer.setVisibility(i);
            }
            sheet.resetLayout();
            sheet.updateSearchMode();

            View gridView = sheet.gridView;
            if (gridView != null) {
                // The grid is made transparent and the suggestions fully opaque.
                // StickerSearchQueryHandler later fades from this state, and it only animates
                // while the state is ResetEvent.
                gridView.setAlpha(0.0F);
            }

            View suggestionsView = sheet.suggestionsView;
            if (suggestionsView != null) {
                suggestionsView.setAlpha(1.0F);
            }

            View shownSuggestionsView = sheet.suggestionsView;
            if (shownSuggestionsView != null) {
                // 0 is View.VISIBLE, so suggestions and footer are shown even if an earlier search
                // event hid them.
                shownSuggestionsView.setVisibility(0);
            }

            View footerView = sheet.footerView;
            if (footerView != null) {
                footerView.setVisibility(0);
            }

            IntentUtils.resetView(sheet.emptyStateView);

            CoroutineHelpers.resetState(sheet.selectionView);

            CoroutineHelpers.getStickerViewModel(sheet).startObserving();
            CoroutineHelpers.getStickerViewModel(sheet).stopObserving();
            return UnitResult.INSTANCE;
        }

        if (searchEvent instanceof SearchStartedEvent) {
            EditText searchEditText = sheet.searchEditText;
            Editable editable;
            String currentText;
            // A null at any step (no field, no Editable, no string) falls back to an empty string,
            // so searchText is never null in this branch.
            if (searchEditText == null || (editable = searchEditText.getText()) == null || (currentText = editable.toString()) == null) {
                currentText = "";
            }
            sheet.searchText = currentText;
            sheet.updateSearchMode();

            LottieAnimationView loadingAnimation = sheet.loadingAnimation;
            boolean animationLoaded = false;
            // If the animation is already running, the setup block below is skipped, so a repeated
            // start event neither restarts the animation nor pushes adapter items again.
            if (loadingAnimation != null) {
                if (loadingAnimation.isAnimating()) {
                    animationLoaded = true;
                }
            }

            if (!animationLoaded) {
                int i = ButtonFinder.visibilityOf(sheet.suggestionsView);
                View footerView = sheet.footerView;
                if (footerView != null) {
                    // The footer takes on the visibility reported for the suggestions view.
                    footerView.setVisibility(i);
                }

                LottieAnimationView animationView = sheet.loadingAnimation;
                if (animationView != null) {
                    // -1 is Lottie's infinite repeat count, so the loading animation loops until
                    // something else stops it.
                    animationView.setRepeatCount(-1);
                    animationView.playAnimation();
                }

                int i2 = ButtonFinder.visibilityOf(sheet.errorTextView);
                View errorContainer = sheet.errorContainer;
                if (errorContainer != null) {
                    errorContainer.setVisibility(i2);
                }

                StickerAdapter adapter = sheet.stickerAdapter;
                if (adapter != null) {
                    // The adapter's sticker states are copied into a list and passed to setItems
                    // only when the list is not empty; an empty list leaves the current items in
                    // place.
                    List stickers = ResourceUtils2.toList(adapter.stickerStates);
                    boolean notEmpty = CollectionUtils2.isNotEmpty(stickers);
                    if (notEmpty) {
                        adapter.setItems(stickers);
                    }
                }

                ExceptionFactory.dismissView(sheet.emptyStateView);
            }

            // This runs on every start event, including when the animation was already playing.
            // The error container and the selection view both take the visibility reported for the
            // error text view.
            int i3 = ButtonFinder.visibilityOf(sheet.errorTextView);
            View errorContainer = sheet.errorContainer;
            if (errorContainer != null) {
                errorContainer.setVisibility(i3);
            }

            ViewHolderProvider provider = sheet.selectionView;
            if (provider != null) {
                provider.setVisibility(i3);
            }

            FragmentActivityBase activity = sheet.getHostActivity();
            MediaCallback mediaCallback = sheet.mediaCallback;
            if (mediaCallback == null) {
                // A missing media callback is thrown as an error, so the start message below is
                // shown only when the callback exists.
                throw ExceptionFactory.createNullError();
            }
            String message = sheet.getStringRes(R.string.APKTOOL_DUMMYVAL_0x7f120004);
            ViewUtils2.showMessage(activity, mediaCallback, message);
            return UnitResult.INSTANCE;
        } else {
            if (searchEvent instanceof SearchFailedEvent) {
                View gridView = sheet.gridView;
                if (gridView != null) {
                    gridView.setAlpha(0.0F);
                }

                int i4 = ButtonFinder.visibilityOf(sheet.suggestionsView);
                View footerView = sheet.footerView;
                if (footerView != null) {
                    footerView.setVisibility(i4);
                }

                Checks2.requireNonNull(searchEvent);
                SearchFailedEvent failedEvent = (SearchFailedEvent) searchEvent;
                Exception error = failedEvent.error;

                // The empty-state view's visibility is read here and reused below for the error
                // container on non-offline errors.
                int i5 = ButtonFinder.visibilityOf(sheet.emptyStateView);
                WaTextView errorTextView = sheet.errorTextView;
                if (errorTextView != null) {
                    errorTextView.setVisibility(0);

                    // The default is a generic error string. Each known exception type picks its
                    // own resource, checked in the order offline, server error, rate limited, not
                    // found, and the first match wins.
                    int errorMessageRes = R.string.APKTOOL_DUMMYVAL_0x7f121010;

                    if (error instanceof OfflineException) {
                        errorMessageRes = R.string.APKTOOL_DUMMYVAL_0x7f121014;
                    } else if (error instanceof ServerErrorException) {
                        errorMessageRes = R.string.APKTOOL_DUMMYVAL_0x7f121015;
                    } else if (error instanceof RateLimitedException) {
                        errorMessageRes = R.string.APKTOOL_DUMMYVAL_0x7f121027;
                    } else if (error instanceof NotFoundException) {
                        errorMessageRes = R.string.APKTOOL_DUMMYVAL_0x7f121012;
                    }

                    String errorMessage = sheet.getStringRes(errorMessageRes);
                    errorTextView.setText(errorMessage);
                }

                View errorContainer = sheet.errorContainer;
                if (errorContainer != null) {
                    int i7;
                    // For an offline error the container is forced to View.VISIBLE (0). For any
                    // other error it copies the empty-state visibility read earlier; for example,
                    // a server error while that view is GONE leaves the container GONE.
                    if (!(error instanceof OfflineException)) {
                        i7 = i5;
                    } else {
                        i7 = 0;
                    }
                    errorContainer.setVisibility(i7);
                }

                // These calls run whether or not the error text view or the error container exist.
                sheet.resetLayout();
                CoroutineHelpers.resetState(sheet.selectionView);
                sheet.updateErrorState();
                return UnitResult.INSTANCE;
            }

            if (searchEvent instanceof QueryChangedEvent) {
                QueryChangedEvent event = (QueryChangedEvent) searchEvent;
                String queryText = event.text;
                // The event's text becomes searchText and is written into the search field, while
                // its query goes to applyQuery.
                sheet.searchText = queryText;

                SearchFunStickersBottomSheet.applyQuery(sheet, event.query);
                sheet.showSearchResults();

                TextView textView = sheet.searchEditText;
                if (textView != null) {
                    // The text watcher is detached while setText runs, so writing the query into
                    // the field does not trigger the watcher and start another query change. It is
                    // attached again afterwards.
                    textView.removeTextChangedListener(sheet.textWatcher);
                }

                TextView queryView = sheet.searchEditText;
                if (queryView != null) {
                    queryView.setText(queryText);
                }

                EditText editText = sheet.searchEditText;
                if (editText != null) {
                    // All text is selected so the next keystroke replaces the applied query.
                    editText.selectAll();
                }

                TextView listenerView = sheet.searchEditText;
                if (listenerView != null) {
                    listenerView.addTextChangedListener(sheet.textWatcher);
                }

                return UnitResult.INSTANCE;
            }

            // Any event type not handled above returns without touching the sheet.
            if (!(searchEvent instanceof QueryFailedEvent)) {
                return UnitResult.INSTANCE;
            }

            // A failed query also applies its query and shows results, but it leaves the search
            // field text unchanged and reports through a message instead.
            SearchFunStickersBottomSheet.applyQuery(sheet, ((QueryFailedEvent) searchEvent).query);
            sheet.showSearchResults();

            FragmentActivityBase activity = sheet.getHostActivity();
            MediaCallback mediaCallback = sheet.mediaCallback;
            if (mediaCallback == null) {
                // The same null check as in the start branch: the message is shown only when a
                // media callback exists.
                throw ExceptionFactory.createNullError();
            }
            String text = sheet.getStringRes(R.string.APKTOOL_DUMMYVAL_0x7f120003);
            ViewUtils2.showMessage(activity, mediaCallback, text);
            return UnitResult.INSTANCE;
        }
    }
}
