package app.core;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates the boosted component of the ad being made on the ads server: its ad account, items
 * (with the ids of their uploaded media), text, daily budget and days, read back by {@link CreateAdParser} as the new ad's id and status.
 */
public class CreateAdRequest {
    /** The document that creates an ad: variables.input holds the ad's spec. */
    public static final long CREATE_AD = 6931204455783021L;

    public final ResponseHelper responseHelper;

    public CreateAdRequest(Application application) {
        this.responseHelper = new ResponseHelper(new PageDataSource(application));
    }

    /** The ids the ads server gave the session's uploaded media, in the order they were uploaded. */
    private static JSONArray mediaIds(AdSession session) {
        JSONArray ids = new JSONArray();
        for (MediaCacheKey key : session.stores.mediaStore.cache.keys) {
            ids.put(key.id);
        }
        return ids;
    }

    /** Sends the session's ad; the live data gets the parser's outcome. */
    public AsyncOperation send(AdSession session) {
        AdDraft draft = session.stateHolder.draftSource.current();
        try {
            JSONArray media = new JSONArray();
            for (AdSpec item : session.adItems) {
                media.put(new JSONObject().put("type", item.getType()).put("uri", item.getContent().getUri()));
            }
            JSONObject input = new JSONObject()
                    .put("ad_account_id", session.account == null ? JSONObject.NULL : session.account.id)
                    .put("text", draft.text != null ? draft.text : draft.content.get(0).title)
                    .put("media", media)
                    .put("media_ids", mediaIds(session))
                    .put("budget", new JSONObject().put("value", draft.dailyBudget.value).put("offset", draft.dailyBudget.offset).put("currency", draft.currency))
                    .put("duration_in_days", draft.durationDays);
            if (draft.geoLocations != null && !draft.geoLocations.isEmpty()) {
                JSONArray places = new JSONArray();
                for (Object place : draft.geoLocations) {
                    JSONObject entry = new JSONObject().put("type", ((LocationEntryV2) place).type.name()).put("name", ((LocationEntryV2) place).name);
                    CustomLocation point = ((LocationEntryV2) place).point;
                    // A point picked on the map goes as its centre and radius, as custom_location does.
                    if (point != null) {
                        entry.put("latitude", point.latitude).put("longitude", point.longitude).put("radius", point.radius).put("distance_unit", point.unit);
                    }
                    places.put(entry);
                }
                input.put("geo_locations", places);
            }
            GraphRequestHelper builder = GraphRequestHelper.createWithVariable(input, "input", new JSONObject());
            builder.parser = new CreateAdParser(new LwiAnalytics(), new CurrencyFormatter(), responseHelper);
            builder.docId = CREATE_AD;
            return responseHelper.parse(GraphRequestHelper.execute(null, builder), new AdCreateCallbacks(null, session.sessionInfo.sessionId, 0, false));
        } catch (JSONException e) {
            return DismissAction.fromException(e, 3);
        }
    }
}
