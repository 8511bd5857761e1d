package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the creatives and the schedule of an ad's spec. */
public final class AdSpecParser {
    private AdSpecParser() {
    }

    /** The spec's creatives ("creatives"), none when absent. */
    public static AdSpecs parseList(JSONObject spec) throws JSONException {
        List items = new ArrayList();
        JSONArray creatives = spec.optJSONArray("creatives");
        for (int i = 0; creatives != null && i < creatives.length(); i++) {
            items.add(creatives.getJSONObject(i));
        }
        return new AdSpecs(items);
    }

    /** The spec's schedule, or null when the ad runs without one. */
    public static AdSchedule parseSchedule(JSONObject spec) throws JSONException {
        JSONObject schedule = spec.optJSONObject("schedule");
        return schedule == null ? null : new AdSchedule(schedule.getLong("start_time"), schedule.getLong("end_time"));
    }
}
