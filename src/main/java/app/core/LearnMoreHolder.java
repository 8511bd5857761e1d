/*
 * A banner holder that hands its view and list item remover to BannerHolder and keeps six
 * collaborators in public final fields; the constructor is its only code.
 */
package app.core;

import android.view.View;

/**
 * The orders hub's banner that teaches selling with orders, with its help link.
 */
public class LearnMoreHolder extends BannerHolder {
    public final ActivityUtils2 navigator;
    public final ActivityNavigator emojiLoader;
    public final TextLinkifier textLinkifier;
    public final ProfileConfig preferences;
    public final Dispatcher featureFlags;
    public final ProfileRepository helpLinks;

    public LearnMoreHolder(View view, ActivityUtils2 navigator, ActivityNavigator emojiLoader, TextLinkifier textLinkifier, ProfileConfig preferences, Dispatcher featureFlags,
            WamRuntime paymentFormatter, AvatarLoader avatarLoader, ProfileRepository helpLinks, ListItemRemover listItemRemover) {
        // Java needs the super call first, so BannerHolder gets the view and remover before any
        // field here is set.
        super(view, listItemRemover);
        this.navigator = navigator;
        this.emojiLoader = emojiLoader;
        this.textLinkifier = textLinkifier;
        this.preferences = preferences;
        this.featureFlags = featureFlags;
        this.helpLinks = helpLinks;
    }
}
