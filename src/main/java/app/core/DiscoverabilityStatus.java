package app.core;

import java.util.Collections;
import java.util.List;

/**
 * The business profile's discoverability as last known: its state (e.g. "DISCOVERABLE"), its
 * eligibility (e.g. "eligible"), the entries it is listed under and the issues found with it.
 */
public class DiscoverabilityStatus {
    /** The status before any is known: no state, no eligibility, no entries and no issues. */
    public static final DiscoverabilityStatus UNKNOWN = new DiscoverabilityStatus(null, null, Collections.emptyList(), Collections.emptyList());

    public final String state;
    public final String eligibility;
    public final List entries;
    public final List<Issue> issues;

    public DiscoverabilityStatus(String state, String eligibility, List entries, List<Issue> issues) {
        this.state = state;
        this.eligibility = eligibility;
        this.entries = entries;
        this.issues = issues;
    }
}
