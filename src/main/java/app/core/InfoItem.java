package app.core;

import com.google.common.collect.ImmutableList;

/** One row of an audience's summary: its label (such as the places) and its values. */
public class InfoItem {
    public final ImmutableList values;
    public final String label;
    public final Object icon;

    public InfoItem(ImmutableList values, String label, Object icon) {
        this.values = values;
        this.label = label;
        this.icon = icon;
    }
}
