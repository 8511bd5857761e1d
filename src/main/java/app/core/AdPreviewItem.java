package app.core;

import java.util.List;

/**
 * The ad as people will see it: its items (one picture, or the cards of a carousel), its text and
 * headline, the call to action with its listener (null when it cannot be tapped), the details of
 * the media once loaded, and whether the account may run it.
 */
public class AdPreviewItem extends AdListItem {
    public final Draft stickyState;
    public final Draft statusState;
    public final List<AdSpec> items;
    public final AdMediaDetails mediaDetails;
    public final ClickAction ctaListener;
    public final String text;
    public final String headline;
    public final AdCtaData cta;
    public final boolean enabled;

    public AdPreviewItem(Draft stickyState, Draft statusState, List<AdSpec> items, AdMediaDetails mediaDetails, ClickAction ctaListener,
            String text, String headline, AdCtaData cta, boolean enabled) {
        super(ctaListener, 0);
        this.stickyState = stickyState;
        this.statusState = statusState;
        this.items = items;
        this.mediaDetails = mediaDetails;
        this.ctaListener = ctaListener;
        this.text = text;
        this.headline = headline;
        this.cta = cta;
        this.enabled = enabled;
    }
}
