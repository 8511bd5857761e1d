package app.core;

import java.util.List;

/** The statuses one row of the status list shows. */
public class StatusBundle {
    public final List<StatusItem> statuses;

    public StatusBundle(List<StatusItem> statuses) {
        this.statuses = statuses;
    }
}
