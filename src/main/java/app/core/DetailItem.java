package app.core;

import java.util.List;

/** The status list's load state row: whether the list loaded, whether it has rows, the loads that failed and whether a retry runs. */
public class DetailItem implements StatusListItem {
    public final boolean loaded;
    public final boolean hasContent;
    public final List<Object> failures;
    public final boolean retrying;

    public DetailItem(boolean loaded, boolean hasContent, List<Object> failures, boolean retrying) {
        this.loaded = loaded;
        this.hasContent = hasContent;
        this.failures = failures;
        this.retrying = retrying;
    }
}
