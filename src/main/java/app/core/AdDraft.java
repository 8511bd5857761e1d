package app.core;

import java.util.List;

/**
 * The ad being made: its name, the content chosen to advertise, and the settings saved for it (the
 * daily budget in its currency and how many days it runs).
 */
public class AdDraft {
    public String name;
    /** The ad's text, null for the default (the first content's title). */
    public String text;
    public List<AdContentType> content;

    /** The content, none as an empty list, as the educative loader's preview reads it. */
    public List<AdContentType> getContentTypes() {
        return content == null ? java.util.Collections.emptyList() : content;
    }
    public ConsentInfo dailyBudget;
    public String currency;
    public int durationDays;
    /** The places the ad targets (LocationEntryV2). */
    public List geoLocations;

    /** Forgets the places chosen. */
    public void clear() {
        geoLocations = new java.util.ArrayList();
    }
}
