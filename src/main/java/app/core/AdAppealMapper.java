package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads an ad group's appeal from its JSON: the optional appeal_info with its status and time. */
public final class AdAppealMapper {
    public static AdAppealInfo fromJson(JSONObject adGroup) throws JSONException {
        JSONObject appeal = adGroup.optJSONObject("appeal_info");
        String adGroupId = adGroup.optString("id", null);
        if (appeal == null) {
            return new AdAppealInfo(null, adGroupId);
        }
        return new AdAppealInfo(new AppealInfo(appeal.getString("appeal_status"), appeal.optLong("appeal_timestamp")), adGroupId);
    }

    /** The same as {@link #fromJson}, under the name the ad details read it. */
    public static AdAppealInfo map(JSONObject adGroup) throws JSONException {
        return fromJson(adGroup);
    }
}
