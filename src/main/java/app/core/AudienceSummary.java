package app.core;

import com.google.common.collect.ImmutableList;

/** An audience as a row of the audience list shows it: its rows of places, ages and gender. */
public class AudienceSummary {
    public final ImmutableList infoItems;
    public final AudienceDetails details;
    public final String id;

    public AudienceSummary(ImmutableList infoItems, AudienceDetails details) {
        this.infoItems = infoItems;
        this.details = details;
        this.id = details.id;
    }

    public static AudienceSummary create(ImmutableList infoItems, AudienceDetails details) {
        return new AudienceSummary(infoItems, details);
    }
}
