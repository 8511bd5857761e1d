package com.lanvedor.adscreation.lwi.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core.GeoLocationSearchParser;
import app.core.GraphRequest;
import app.core.GraphRequestHelper;
import app.core.LocationEntryV2;
import app.core.NavigateAction;
import app.core.Outcome;
import app.core.PageDataSource;
import app.core.PageAnalytics;
import app.core.ResponseHelper;
import app.core.SuggestionSearchItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The state of the location search: the places chosen so far, the results of the last query, and
 * whether map search can be offered. A query asks the ads server for targetable places matching
 * the text.
 */
public class LocationSearchViewModel extends BaseViewModel {
    /** The ads server's document that searches targetable places by name. */
    public static final long GEO_LOCATION_SEARCH_DOC = 5530142795366813L;

    public final ArrayList selectedLocations = new ArrayList();
    public final MutableLiveData<List<Object>> results = new MutableLiveData<>(Collections.emptyList());
    public final PageAnalytics adsManager = new PageAnalytics();
    /** Map search needs the maps service, which this app does not have. */
    public final MapSearchGate mapSearchGate = new MapSearchGate(false);
    public final ResponseHelper responseHelper;
    /** The access token the ads requests are sent with. */
    public String accessToken = "";
    /** The reply of the last query; an earlier query's reply that comes after it is not shown. */
    private LiveData<Outcome> latestReply;

    /** Whether map search is offered. */
    public static final class MapSearchGate {
        public final boolean available;

        public MapSearchGate(boolean available) {
            this.available = available;
        }

        public boolean isAvailable() {
            return available;
        }
    }

    public LocationSearchViewModel(Application application) {
        super(application);
        this.responseHelper = new ResponseHelper(new PageDataSource(application));
    }

    /** Records a user action of the search screen. */
    public void recordEvent(int event) {
        adsManager.record(event);
    }

    /**
     * Asks for the places matching the text; the matches not chosen yet become the results, unless
     * a later query was asked meanwhile.
     */
    public LiveData<Outcome> search(String query) throws JSONException {
        JSONObject variables = new JSONObject();
        GraphRequestHelper builder = GraphRequestHelper.createWithVariable(query, "query", variables);
        GraphRequestHelper.setAccessToken(null, builder, accessToken);
        GraphRequestHelper.configure(builder, new GeoLocationSearchParser(), variables, GEO_LOCATION_SEARCH_DOC);
        GraphRequest request = GraphRequestHelper.build(null, builder);
        LiveData<Outcome> reply = responseHelper.parse(request, null);
        latestReply = reply;
        reply.observeForever(outcome -> {
            if (reply != latestReply) {
                return;
            }
            List<Object> items = new ArrayList<>();
            if (outcome instanceof NavigateAction) {
                for (Object entry : (List<?>) ((NavigateAction) outcome).value) {
                    if (isChosen((LocationEntryV2) entry)) {
                        continue;
                    }
                    items.add(new SuggestionSearchItem((LocationEntryV2) entry));
                }
            }
            results.setValue(items);
        });
        return reply;
    }

    /**
     * Whether the found place is chosen already: the same type and name, and the same city key or
     * region id where both have one. A reply's places are new objects, so contains never matches.
     */
    private boolean isChosen(LocationEntryV2 place) {
        for (Object selected : selectedLocations) {
            LocationEntryV2 chosen = (LocationEntryV2) selected;
            if (chosen.type == place.type && place.name.equals(chosen.name)
                    && (chosen.city == null || place.city == null || chosen.city.key.equals(place.city.key))
                    && (chosen.region == null || place.region == null || chosen.region.id == place.region.id)) {
                return true;
            }
        }
        return false;
    }
}
