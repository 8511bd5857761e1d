package app.core;

import androidx.lifecycle.LiveData;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad account's saved audiences on the ads server: lists them, and saves an edited one (the
 * server answers both with the account's audiences as they are then, data.saved_audiences: id,
 * name, geo_locations (type, name), age_min, age_max, gender).
 */
public class SavedAudienceStore implements ResponseParser {
    /** Lists the default ad account's saved audiences; no variables. */
    public static final long SAVED_AUDIENCES_DOC = 7248135500913374L;
    /** Saves an audience of the default ad account: variables.input holds the audience's fields. */
    public static final long SAVE_AUDIENCE_DOC = 6389201754416258L;

    public final ResponseHelper responseHelper;

    public SavedAudienceStore(ResponseHelper responseHelper) {
        this.responseHelper = responseHelper;
    }

    /** Asks for the saved audiences; the reply's value is the list of {@link AudienceSummary}. */
    public LiveData<Outcome> load() {
        return send(new JSONObject(), SAVED_AUDIENCES_DOC);
    }

    /** Saves the audience's places, ages and gender under its id. */
    public LiveData<Outcome> save(AudienceDetails audience) {
        try {
            JSONArray places = new JSONArray();
            for (Object place : audience.locations.items) {
                places.put(new JSONObject().put("type", ((LocationEntryV2) place).type.name()).put("name", ((LocationEntryV2) place).name));
            }
            JSONObject input = new JSONObject().put("id", audience.id).put("name", audience.name).put("geo_locations", places)
                    .put("age_min", audience.minAge).put("age_max", audience.maxAge).put("gender", audience.gender);
            return send(new JSONObject().put("input", input), SAVE_AUDIENCE_DOC);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private LiveData<Outcome> send(JSONObject variables, long docId) {
        GraphRequestHelper builder = new GraphRequestHelper();
        GraphRequestHelper.configure(builder, this, variables, docId);
        return responseHelper.parse(GraphRequestHelper.build(null, builder), null);
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        try {
            JSONArray audiences = response.getJSONObject("data").getJSONArray("saved_audiences");
            List<AudienceSummary> summaries = new ArrayList<>();
            for (int i = 0; i < audiences.length(); i++) {
                JSONObject audience = audiences.getJSONObject(i);
                JSONArray places = audience.getJSONArray("geo_locations");
                List<LocationEntryV2> entries = new ArrayList<>();
                for (int j = 0; j < places.length(); j++) {
                    JSONObject place = places.getJSONObject(j);
                    entries.add(new LocationEntryV2(LocationType.valueOf(place.getString("type")), place.getString("name")));
                }
                AudienceDetails details = new AudienceDetails(audience.getString("id"), audience.getString("name"), new GeoLocationList(entries),
                        audience.getInt("age_min"), audience.getInt("age_max"), audience.getInt("gender"));
                summaries.add(new AudienceSummary(ImmutableList.of(), details));
            }
            return NavigateAction.of(summaries);
        } catch (JSONException | IllegalArgumentException e) {
            return DismissAction.fromError(e, response, 29);
        }
    }

    @Override
    public String getOperationName() {
        return "saved_audiences";
    }
}
