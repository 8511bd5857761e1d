/*
 * Shows the server's business directory in a single container that holds either the search
 * fragment or the category picker. Fetching runs off the UI thread through the chat settings
 * dispatcher and hands the rows back to the UI thread. rank then filters them by the trimmed query
 * and the picked category and runs two ranking tasks in turn, the second filling resultsPanel and
 * pushing its items to the search fragment. A Timer created in onStart and cancelled in onStop
 * fetches again at directoryConfig's period.
 */
package com.lanvedor.businessdirectory.view.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.core.AppComponent;
import app.core.BusinessDirectoryBase;
import app.core.BusinessDirectoryController;
import app.core.BusinessDirectoryRefreshTask;
import app.core.BusinessRankingTask;
import app.core.ContactStore;
import app.core.DirectoryConfig;
import app.core.DirectoryNavigator;
import app.core.DrawerHelper;
import app.core.LocationHelper;
import app.core.Panel;
import app.core.RankingParams;
import app.core.RankingState;
import app.core.Router;
import app.core.Tracer;

import com.lanvedor.app.WaApplication;
import com.lanvedor.businessdirectory.view.fragment.BusinessDirectoryCategoryPickerFragment;
import com.lanvedor.businessdirectory.view.fragment.BusinessDirectorySearchFragment;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;

/**
 * The business directory: the businesses of the server's directory, searched by text and by
 * category. Businesses whose text matches the query are ranked first; those of the picked
 * category follow (BusinessRankingTask). The results are fetched again on a timer while the
 * directory is shown.
 */
public class BusinessDirectoryActivity extends BusinessDirectoryBase {
    public BusinessDirectoryController directoryController;
    public Router router;
    public ContactStore contactStore;
    public DirectoryConfig directoryConfig;
    public DirectoryNavigator directoryNavigator;
    public LocationHelper locationHelper;
    public DrawerHelper drawerHelper;
    public final Tracer tracer = new Tracer();
    public final RankingState rankingState = new RankingState();
    public final Panel resultsPanel = new Panel();
    /**
     * Each row is a String array: index 0 is the number shown after "+", 1 the comma-separated
     * categories, 2 the description.
     */
    public List<String[]> directory = new ArrayList<>();
    public String query = "";
    public String category;
    public Timer refreshTimer;
    public com.lanvedor.businessdirectory.view.fragment.BusinessDirectoryContextualSearchFragment contextualSearchFragment;
    public final app.core.ViewHost viewHost = new app.core.ViewHost();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_directory_title);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.business_directory_container);
        setContentView(container);
        // The search fragment is added only on a fresh start; after recreation the fragment
        // manager restores whichever fragment was shown.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.business_directory_container, new BusinessDirectorySearchFragment()).commitNow();
        }
        refreshResults();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new Timer is made on each start, because a java.util.Timer cannot schedule tasks once
        // it has been cancelled in onStop.
        refreshTimer = new Timer();
        refreshTimer.schedule(new BusinessDirectoryRefreshTask(this), directoryConfig.refreshPeriodMillis, directoryConfig.refreshPeriodMillis);
    }

    @Override
    public void onStop() {
        refreshTimer.cancel();
        super.onStop();
    }

    /** Fetches the directory on the app's workers, then ranks it again. */
    public void refreshResults() {
        AppComponent.chatSettings(WaApplication.getAppComponent(this)).dispatch(() -> {
            List<String[]> fetched = directoryController.fetch();
            runOnUiThread(() -> {
                // A null fetch keeps the previous directory, so the list still ranks and shows the
                // last good rows.
                if (fetched != null) {
                    directory = fetched;
                }
                rank();
            });
        });
    }

    /** Fetches the directory again. */
    public void load() {
        refreshResults();
    }

    /** Ranks the directory again for the query. */
    public void search() {
        rank();
    }

    /** The search text changed. */
    public void search(String text) {
        // A null text counts as empty; spaces are trimmed, so "  bakery " searches for "bakery".
        query = text == null ? "" : text.trim();
        rank();
    }

    /** Opens the category picker over the search. */
    public void openCategoryPicker() {
        getSupportFragmentManager().beginTransaction().replace(R.id.business_directory_container, new BusinessDirectoryCategoryPickerFragment()).addToBackStack(null).commit();
    }

    /** The picked category (null for all); the search shows again. */
    public void pickCategory(String picked) {
        category = picked;
        // Popping first brings the search fragment back into the container, so rank finds it and
        // shows the results.
        getSupportFragmentManager().popBackStackImmediate();
        rank();
    }

    /** Ranks the directory for the query and the category, and hands the result to the search panel. */
    public void rank() {
        String needle = query.toLowerCase(Locale.ROOT);
        Set inCategory = new HashSet();
        rankingState.pinned.clear();
        List candidates = new ArrayList();
        for (String[] business : directory) {
            candidates.add(business);
            // The needle is the query in lower case; fields 2 and 1 are lower-cased too, while
            // field 0 is compared as it stands. With query "Cafe", a row whose categories hold
            // "cafe" is pinned.
            if (!needle.isEmpty() && (business[0].contains(needle) || business[2].toLowerCase(Locale.ROOT).contains(needle) || business[1].toLowerCase(Locale.ROOT).contains(needle))) {
                rankingState.pinned.add(business);
            }
            // Categories are split on "," with no trimming, so "food,cafe" is in category "cafe",
            // but "food, cafe" puts " cafe" there instead.
            if (category != null && java.util.Arrays.asList(business[1].split(",")).contains(category)) {
                inCategory.add(business);
            }
        }
        // With neither a query nor a category every row is pinned, so an unfiltered search shows
        // the whole directory.
        if (needle.isEmpty() && category == null) {
            rankingState.pinned.addAll(candidates);
        }
        List rankedInput = new ArrayList();
        // The candidates go in as one element of an outer list.
        rankedInput.add(candidates);
        new BusinessRankingTask(new RankingParams(query, category), rankingState, rankedInput, inCategory, 1).run();
        Object found = getSupportFragmentManager().findFragmentById(R.id.business_directory_container);
        // While the picker fills the container this is null and the results are only kept in
        // resultsPanel; the search fragment shows them in onViewCreated when it returns.
        BusinessDirectorySearchFragment search = found instanceof BusinessDirectorySearchFragment ? (BusinessDirectorySearchFragment) found : null;
        app.core.Consumer shown = new app.core.Consumer() {
            @Override
            public Object invoke(Object event) {
                if (search != null && search.isAdded()) {
                    search.showResults(resultsPanel.items);
                }
                // invoke must return an Object, so the Kotlin Unit singleton stands in for no
                // value.
                return kotlin.Unit.INSTANCE;
            }
        };
        // rankingState.result is copied so the second task works on its own list.
        new BusinessRankingTask(resultsPanel, tracer, shown, new ArrayList(rankingState.result), 0).run();
    }
}
