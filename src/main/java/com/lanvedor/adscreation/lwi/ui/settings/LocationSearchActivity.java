package com.lanvedor.adscreation.lwi.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.AdsFormatter;
import app.core.FileUtil;
import app.core.GeoLocationList;
import app.core.LocationEntryV2;
import app.core.LocationSearchItemHandler;
import app.core.MapSearchItem;
import app.core.SearchItem;
import app.core.SearchPreferences;
import app.core.SuggestionSearchItem;

import com.lanvedor.adscreation.lwi.viewmodel.LocationSearchViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Searches places to target. Opened for a result with "screen_type" (1 for the audience, with the
 * places chosen so far under "geolocations"; 2 for the map picker); each place chosen is handed
 * back under "geolocations", a place on the map under "map_location_selected".
 */
public class LocationSearchActivity extends ActivityBase2 {
    public LocationSearchViewModel viewModel;
    public LocationSearchBar searchBar;
    public ViewGroup resultList;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SearchPreferences preferences = new SearchPreferences();
    public final Locale locale = Locale.getDefault();
    public LocationSearchItemHandler itemHandler;

    public LocationSearchActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_search);
        viewModel = (LocationSearchViewModel) FileUtil.getProvider(this).get(LocationSearchViewModel.class);
        // The audience settings hand their places on as a GeoLocationList, the settings step as a list.
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("geolocations");
        ArrayList chosen = extra instanceof GeoLocationList ? ((GeoLocationList) extra).items : (ArrayList) extra;
        if (chosen != null && viewModel.selectedLocations.isEmpty()) {
            viewModel.selectedLocations.addAll(chosen);
        }
        itemHandler = new LocationSearchItemHandler(this);
        searchBar = findViewById(R.id.location_search_bar);
        resultList = findViewById(R.id.location_search_results);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                try {
                    viewModel.search(text.toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        viewModel.results.observe(this, this::showResults);
    }

    /** One row a result; tapping it hands the result to the item handler. */
    private void showResults(List<Object> results) {
        resultList.removeAllViews();
        for (Object result : results) {
            SearchItem item = (SearchItem) result;
            TextView row = new TextView(this);
            row.setText(item.getType() == 2 ? AdsFormatter.format(((SuggestionSearchItem) item).entry, locale, preferences) : ((MapSearchItem) item).label);
            row.setOnClickListener(view -> itemHandler.onSearchItemSelected(item));
            resultList.addView(row);
        }
    }

    /** A place was chosen: the places chosen so far become the screen's result. */
    public void onLocationSelected(LocationEntryV2 entry) {
        setResult(RESULT_OK, new Intent().putExtra("geolocations", new ArrayList<>(viewModel.selectedLocations)));
    }
}
