package app.core;

import org.json.JSONObject;

/** The audience an ad is shown to: its option (such as AUTOMATIC or CUSTOM) and its targeting. */
public class Audience {
    public final String option;
    public final JSONObject targeting;

    public Audience(String option, JSONObject targeting) {
        this.option = option;
        this.targeting = targeting;
    }

    public static Audience parse(AdsLocale locale, String option, JSONObject audience) {
        return new Audience(option, audience);
    }
}
