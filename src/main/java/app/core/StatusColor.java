package app.core;

import com.lanvedor.w4y.R;

/**
 * The colours of a status ring, as colour resources: a poster with unseen statuses, and one whose
 * statuses are all seen.
 */
public enum StatusColor {
    UNSEEN(R.color.status_unseen),
    SEEN(R.color.status_seen);

    public final Integer statusColor;

    StatusColor(int statusColor) {
        this.statusColor = statusColor;
    }
}
