/*
 * Runs the sticker search sheet. onCreateView finds the views and sets up a four-column grid and
 * its adapter; onViewCreated then ties them to a view model kept by the activity, so it relies on
 * those fields being set. The text field switches the view model's mode between open and cleared
 * search, and the search key submits the trimmed text. Each of the view model's LiveData, for
 * state, mode, results, favourites, suggestion positions and shares, goes to a handler or a short
 * lambda. The helpers below change the grid, empty notice, error and loading animation.
 * Suggestions alternate between two picture slots, one swap at a time.
 */
package com.lanvedor.expressionstray.stickers;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.WaEditText;
import com.lanvedor.WaNetworkResourceImageView;
import com.lanvedor.WaTextView;
import com.lanvedor.app.WaApplication;
import com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel;
import com.lanvedor.funstickers.data.repository.FunStickersRepository;
import com.lanvedor.w4y.R;

import app.core.AppComponent;
import app.core.ClearSearchAction;
import app.core.FragmentActivityBase;
import app.core.FunStickerModel;
import app.core.MediaCallback;
import app.core.ObserverSet;
import app.core.OpenSearchAction;
import app.core.SearchFunStickerFavoriteHandler;
import app.core.SearchFunStickerSelectionHandler;
import app.core.SearchSheetModeHandler;
import app.core.SearchSheetObserverHandler;
import app.core.SearchSnackbarHandler;
import app.core.SearchStickersViewStateHandler;
import app.core.StickerAdapter;
import app.core.StickerSearchQueryHandler;
import app.core.ViewHolderProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The AI ("fun") sticker search, over a chat: the service makes stickers for the typed text; a
 * tap shares one, a long tap makes it a favourite. Before a search the texts searched before show
 * in turn, each with its first sticker.
 */
public class SearchFunStickersBottomSheet extends BottomSheetDialogFragment {
    public static final int COLUMNS = 4;
    /** The cells shown while a search runs. */
    public static final int LOADING_CELLS = 4;

    public CoordinatorLayout snackbarParent;
    public FrameLayout closeContainer;
    public ImageView navIconView;
    public TextView titleView;
    public WaEditText searchEditText;
    public ViewHolderProvider searchSelectionView;
    public ViewHolderProvider selectionView;
    public View resultsContainer;
    public View suggestionsView;
    public View hiddenView;
    public View shownView;
    public View gridView;
    public View emptyStateView;
    public View errorContainer;
    public WaTextView errorTextView;
    public View footerView;
    public LottieAnimationView loadingAnimation;
    public StickerAdapter stickerAdapter;
    public ObserverSet stickerObservers;
    /**
     * Stays null unless the arguments carry search_limit.
     */
    public Number searchLimit;
    /**
     * Null means no text has been searched yet; updateSearchMode hides the grid then.
     */
    public String searchText;
    public MediaCallback mediaCallback;
    public TextWatcher textWatcher;
    /** The two suggestion pictures, by slot (0 and 1), which take turns. */
    public final Map<Integer, WaNetworkResourceImageView> viewsByPosition = new HashMap<>();
    /** Running while the suggestions swap, so that one swap ends before the next. */
    public final Animatable swapGuard = new Animatable() {
        // Only a flag; nothing animates. start sets it and stop clears it, and the position
        // observer checks isRunning before starting a swap.
        private boolean running;

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public boolean isRunning() {
            return running;
        }
    };

    /** The search's view model, kept by the chat so the texts searched before stay while it is open. */
    public SearchFunStickersViewModel viewModel() {
        // The application context is taken so that the repository and the view model, which the
        // activity keeps, do not hold the sheet's context.
        Context app = requireContext().getApplicationContext();
        // Keyed to the activity, so each call returns the same view model while the activity lives
        // and the factory runs only for the first. That keeps the suggestions between openings of
        // the sheet.
        return new ViewModelProvider(requireActivity(), new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // The repository caches under fun_stickers in the app cache directory and gets
                // LOADING_CELLS, the same count the adapter gets.
                FunStickersRepository repository = new FunStickersRepository(new File(app.getCacheDir(), "fun_stickers"), LOADING_CELLS);
                return modelClass.cast(new SearchFunStickersViewModel(repository, AppComponent.stickerStore(WaApplication.getAppComponent(app)), app));
            }
        }).get(SearchFunStickersViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_fun_stickers, container, false);
        // The layout's root must be a CoordinatorLayout, the parent for snackbars; any other root
        // fails this cast.
        snackbarParent = (CoordinatorLayout) view;
        closeContainer = view.findViewById(R.id.fun_stickers_close);
        navIconView = view.findViewById(R.id.fun_stickers_nav);
        titleView = view.findViewById(R.id.fun_stickers_title);
        searchEditText = view.findViewById(R.id.fun_stickers_search);
        suggestionsView = view.findViewById(R.id.fun_stickers_intro);
        // hiddenView starts as the same view as suggestionsView.
        hiddenView = suggestionsView;
        searchSelectionView = new ViewHolderProvider(suggestionsView);
        resultsContainer = view.findViewById(R.id.fun_stickers_suggestions);
        shownView = view.findViewById(R.id.fun_stickers_caption);
        loadingAnimation = view.findViewById(R.id.fun_stickers_loading);
        emptyStateView = view.findViewById(R.id.fun_stickers_empty);
        errorContainer = view.findViewById(R.id.fun_stickers_error);
        errorTextView = view.findViewById(R.id.fun_stickers_error_text);
        footerView = view.findViewById(R.id.fun_stickers_footer);
        // Slots 0 and 1 hold the two suggestion pictures; a suggestion at position p uses slot p %
        // 2.
        viewsByPosition.put(0, view.findViewById(R.id.fun_stickers_suggestion_a));
        viewsByPosition.put(1, view.findViewById(R.id.fun_stickers_suggestion_b));
        RecyclerView grid = view.findViewById(R.id.fun_stickers_grid);
        grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        stickerAdapter = new StickerAdapter(LOADING_CELLS, new SearchFunStickerSelectionHandler(this), new SearchFunStickerFavoriteHandler(this));
        grid.setAdapter(stickerAdapter);
        gridView = grid;
        mediaCallback = AppComponent.mediaCallback(WaApplication.getAppComponent(requireContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SearchFunStickersViewModel viewModel = viewModel();
        stickerObservers = new ObserverSet();
        stickerObservers.add(viewModel);
        // The key is checked first because getInt on a missing key returns 0, which would stand as
        // a limit; this way null still means no limit was given.
        if (getArguments() != null && getArguments().containsKey("search_limit")) {
            searchLimit = getArguments().getInt("search_limit");
        }
        // Reopening with suggestions already loaded restores the current one. Its picture goes to
        // slot position % 2 and its prompt to the caption, so position 3 uses slot 1.
        if (!viewModel.suggestions.isEmpty()) {
            viewsByPosition.get(viewModel.suggestionPosition % 2).setImageUrl(viewModel.suggestions.get(viewModel.suggestionPosition).stickerUrl);
            showSticker(shownView, viewModel.suggestionPosition);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Typing goes into search; emptying the field while searching keeps the search open.
                Object mode = viewModel.mode.getValue();
                // The mode is set only when it would change, so further typing does not post the
                // open action again.
                if (text.length() > 0 && mode != OpenSearchAction.INSTANCE) {
                    viewModel.mode.setValue(OpenSearchAction.INSTANCE);
                } else if (text.length() == 0 && mode == OpenSearchAction.INSTANCE) {
                    viewModel.mode.setValue(ClearSearchAction.INSTANCE);
                }
            }
        };
        searchEditText.addTextChangedListener(textWatcher);
        searchEditText.setOnEditorActionListener((field, action, event) -> {
            String text = field.getText().toString().trim();
            // Only the search key with non-blank text searches; "  " trims to empty and does
            // nothing. Returning false leaves other actions to the field's default handling.
            if (action != EditorInfo.IME_ACTION_SEARCH || text.isEmpty()) {
                return false;
            }
            viewModel.search(text);
            return true;
        });
        SearchStickersViewStateHandler stateHandler = new SearchStickersViewStateHandler(this);
        // Every observer below uses the view lifecycle, so it stops with the view and is added
        // again with the next one.
        viewModel.stateLiveData.observe(getViewLifecycleOwner(), stateHandler::invoke);
        SearchSheetModeHandler modeHandler = new SearchSheetModeHandler(this);
        viewModel.mode.observe(getViewLifecycleOwner(), modeHandler::invoke);
        SearchSheetObserverHandler resultHandler = new SearchSheetObserverHandler(this);
        viewModel.results.observe(getViewLifecycleOwner(), resultHandler::invoke);
        SearchSnackbarHandler snackbarHandler = new SearchSnackbarHandler(this);
        viewModel.favoriteAdded.observe(getViewLifecycleOwner(), sticker -> {
            if (sticker != null) {
                // Cleared before the snackbar shows, so each favourite gives one snackbar even if
                // the value is delivered again.
                viewModel.favoriteAdded.setValue(null);
                snackbarHandler.invoke(sticker);
            }
        });
        StickerSearchQueryHandler positionHandler = new StickerSearchQueryHandler(this);
        viewModel.positions.observe(getViewLifecycleOwner(), event -> {
            // An event is dropped while a swap is running or when it points past the list, such as
            // index 3 with three suggestions.
            if (event == null || swapGuard.isRunning() || viewModel.suggestions.size() <= event.index) {
                return;
            }
            // The guard is set before the picture loads into the target slot, so a second event
            // that arrives before the swap ends is dropped.
            swapGuard.start();
            viewsByPosition.get(event.toIndex).setImageUrl(viewModel.suggestions.get(event.index).stickerUrl);
            positionHandler.invoke(event);
        });
        viewModel.shareRequest.observe(getViewLifecycleOwner(), share -> {
            if (share != null) {
                // Cleared before starting, so a value delivered again does not share twice.
                viewModel.shareRequest.setValue(null);
                startActivity(share);
            }
        });
    }

    /**
     * These wrappers call require methods that throw once the sheet is detached, so they are
     * usable only while it is attached.
     */
    public Context getSheetContext() {
        return requireContext();
    }

    public FragmentActivityBase getHostActivity() {
        // The host activity must be a FragmentActivityBase, or this cast fails.
        return (FragmentActivityBase) requireActivity();
    }

    public String getStringRes(int stringRes) {
        return getString(stringRes);
    }

    /** The grid shows once a text is searched. */
    public void updateSearchMode() {
        // INVISIBLE rather than GONE, so the grid keeps its space before the first search.
        gridView.setVisibility(searchText == null ? View.INVISIBLE : View.VISIBLE);
    }

    /** The empty notice shows while the grid has no sticker. */
    public void showEmptyState() {
        ((TextView) emptyStateView).setText(R.string.fun_stickers_empty);
        // Visible only when the adapter counts zero items, and hidden once it has any.
        emptyStateView.setVisibility(stickerAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void showSearchResults() {
        // Alpha goes back to 1, since a fade may have left the grid partly or fully transparent.
        gridView.setAlpha(1.0f);
        gridView.setVisibility(View.VISIBLE);
    }

    /** The search is over: the loading animation stops. */
    public void finishSearch() {
        loadingAnimation.cancelAnimation();
    }

    /** The search is dropped: the loading animation stops and the grid is emptied. */
    public void resetLayout() {
        finishSearch();
        // A new empty list clears the grid without reusing the old list.
        stickerAdapter.setItems(new ArrayList<>());
    }

    /** An error shown takes the grid's place. */
    public void updateErrorState() {
        // Only an error that is already visible hides the grid; otherwise the grid is left as it
        // is.
        if (errorContainer.getVisibility() == View.VISIBLE) {
            gridView.setVisibility(View.INVISIBLE);
        }
    }

    /** Shows the stickers found in the grid. */
    public static void applyQuery(SearchFunStickersBottomSheet sheet, List<FunStickerModel> stickers) {
        // The items are set first because showEmptyState reads the adapter's new count.
        sheet.stickerAdapter.setItems(stickers);
        sheet.showEmptyState();
    }

    /** Names the text of the suggestion at the position under the suggestions. */
    public void showSticker(View caption, int position) {
        List<FunStickerModel> suggestions = viewModel().suggestions;
        // The caption changes only for a TextView and a position inside the list; with two
        // suggestions, position 2 leaves it as it was.
        if (caption instanceof TextView && position < suggestions.size()) {
            ((TextView) caption).setText(suggestions.get(position).prompt);
        }
    }

    /** Moves the grid to the position when it holds that many stickers. */
    public void applyPosition(View grid, int position) {
        // A position past the grid's items is ignored; with 8 items, position 10 does not scroll.
        if (position < stickerAdapter.getItemCount()) {
            ((RecyclerView) grid).scrollToPosition(position);
        }
    }

    /** Fades the view from one alpha to another; a missing view is skipped. */
    public static ValueAnimator fadeAnimator(View view, float from, float to) {
        // Returned unstarted, so the caller starts it; each frame sets the view's alpha to the
        // current value over 300 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(update -> {
            // The null check runs on every frame, so a null view only makes the animator run
            // without effect.
            if (view != null) {
                view.setAlpha((Float) update.getAnimatedValue());
            }
        });
        return animator;
    }
}
