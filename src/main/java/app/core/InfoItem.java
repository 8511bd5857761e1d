package app.core;

import com.google.common.collect.ImmutableList;

/**
 * One row of an audience's summary: its label (such as the places) and its values; on the ad
 * settings page, the row telling how the ad is shown to the people it targets.
 */
public class InfoItem {
    public ImmutableList values;
    public String label;
    public Object icon;
    public AdsContext adsContext;

    public InfoItem(ImmutableList values, String label, Object icon) {
        this.values = values;
        this.label = label;
        this.icon = icon;
    }

    public InfoItem(AdsContext adsContext) {
        this.adsContext = adsContext;
    }
}
