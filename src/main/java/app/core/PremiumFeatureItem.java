/*
 * A plain value holding one feature row's icon, feature type, title and description, each set once
 * by the constructor and read through public fields.
 */
package app.core;

import android.graphics.drawable.Drawable;

/**
 * One row of the subscription screen's feature list.
 */
public class PremiumFeatureItem {
    public final Drawable icon;
    public final PremiumFeatureType type;
    public final String title;
    public final String description;

    public PremiumFeatureItem(Drawable icon, PremiumFeatureType type, String title, String description) {
        this.icon = icon;
        this.type = type;
        this.title = title;
        this.description = description;
    }
}
