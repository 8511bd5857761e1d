package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * What the integrity reviewers decided about a channel: the countries it is suspended in, the
 * state of its appeal ("none", "in-review", "approved" or "rejected"), and the posts they removed.
 */
public class NewsletterAlerts {
    public final Jid2 channel;
    public final List<String> countries = new ArrayList<>();
    public String appeal = "none";
    public final List<Removed> removed = new ArrayList<>();

    public NewsletterAlerts(Jid2 channel) {
        this.channel = channel;
    }

    /** Whether the channel has anything to show on its alerts screen. */
    public boolean isEmpty() {
        return countries.isEmpty() && "none".equals(appeal) && removed.isEmpty();
    }

    /** A removed post: its key, its text and the guideline it broke. */
    public static class Removed {
        public final FMessageKey key;
        public final String text;
        public final String guideline;

        public Removed(FMessageKey key, String text, String guideline) {
            this.key = key;
            this.text = text;
            this.guideline = guideline;
        }
    }
}
