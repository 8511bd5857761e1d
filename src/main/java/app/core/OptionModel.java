package app.core;

import androidx.core.graphics.drawable.IconCompat;

/**
 * An option row of the ads settings: title and its colour, a tag (kind 2's "Recommended" in its own
 * colour), a tinted icon, a detail, the title's margin, and a trailing icon when shown.
 */
public class OptionModel extends AdListItem {
    public final String title;
    public final int titleColor;
    public final String tag;
    public final int kind;
    public final IconCompat icon;
    public final int iconTint;
    public final boolean showDetail;
    public final String detail;
    public final int marginRes;
    public final boolean showTrailing;
    public final int trailingIconRes;

    public OptionModel(Object clickAction, String title, int titleColor, String tag, int kind, IconCompat icon, int iconTint,
            boolean showDetail, String detail, int marginRes, boolean showTrailing, int trailingIconRes) {
        super(clickAction, 0);
        this.title = title;
        this.titleColor = titleColor;
        this.tag = tag;
        this.kind = kind;
        this.icon = icon;
        this.iconTint = iconTint;
        this.showDetail = showDetail;
        this.detail = detail;
        this.marginRes = marginRes;
        this.showTrailing = showTrailing;
        this.trailingIconRes = trailingIconRes;
    }
}
