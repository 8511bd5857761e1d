package app.core;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A row of an ads list with an icon, a title and a value (such as an appeal's status and date),
 * its kind (7 rejected, 8 approved, 9 in review, 6 a date), the colours of its icon and value, and
 * the flags it is drawn with.
 */
public class IconItem extends AdListItem {
    public final IconCompat icon;
    public final Object iconTint;
    public final String value;
    public final String title;
    public final Object subtitle;
    public final int kind;
    public final int iconColor;
    public final int valueColor;
    public final int accentColor;
    public final int flags;
    public final boolean clickable;
    public final boolean divider;

    public IconItem(IconCompat icon, Object iconTint, String value, String title, Object subtitle, int kind, int unused, int iconColor, int valueColor, int flags, boolean clickable, boolean divider) {
        super(null, kind);
        this.icon = icon;
        this.iconTint = iconTint;
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
        this.iconColor = iconColor;
        this.valueColor = valueColor;
        this.accentColor = unused;
        this.flags = flags;
        this.clickable = clickable;
        this.divider = divider;
    }
}
