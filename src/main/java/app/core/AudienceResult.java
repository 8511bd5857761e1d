package app.core;

import java.util.List;

/**
 * The saved audiences of the ad account as the ads server last listed them (after a load or a
 * save), null until they are loaded; the audience list follows it.
 */
public class AudienceResult extends StateHolder<List<AudienceSummary>> {
    /** The audiences, null while not loaded. */
    public List<AudienceSummary> getAudiences() {
        return getValue();
    }

    /** The audiences, once loaded. */
    public List<AudienceSummary> loadedAudiences() {
        return getValue();
    }
}
