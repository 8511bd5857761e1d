package app.core;

import android.content.Context;
import android.util.Pair;

import java.util.List;

/** Makes the rows of the ad settings and preview lists, and the upsell sheets. */
public class AdItemFactory {
    public final Context context;
    public final AdsContext adsContext;
    public final AdSession adSession;
    public final AdAccountState accountState;
    public final FeatureFlags featureFlags;

    public AdItemFactory(Context context, AdsContext adsContext, FeatureFlags featureFlags) {
        this.context = context;
        this.adsContext = adsContext;
        this.adSession = adsContext.adSession;
        this.accountState = new AdAccountState(adSession);
        this.featureFlags = featureFlags;
    }

    /** The heading of a step, noting an ad being edited. */
    public AdListItem createHeader(int titleRes, boolean heading, boolean editing) {
        return new LinkTextModel(null, context.getString(titleRes), heading);
    }

    /** The stepped flow's design shows the ad with its link texts in one preview. */
    public boolean useCombinedPreview() {
        return featureFlags.isEnabled("lwi_native_ads_stepped_flow_design_ad_link", 3865);
    }

    /** The ad's text and its headline: the draft's text (the first item's title by default) and the first item's title. */
    public Pair<String, String> getLinkTexts() {
        AdDraft draft = adSession.stateHolder.draftSource.current();
        String title = draft.content == null || draft.content.isEmpty() ? "" : draft.content.get(0).title;
        return new Pair<>(draft.text != null ? draft.text : title, title);
    }

    public AdListItem createSingleItem(AdSpec item, ClickAction ctaListener, String text, String headline) {
        return createCarouselItem(java.util.Collections.singletonList(item), ctaListener, text, headline);
    }

    public AdListItem createCarouselItem(List<AdSpec> items, ClickAction ctaListener, String text, String headline) {
        AdStateHolder state = adSession.state;
        return new AdPreviewItem(adSession.stickyState, state.ctaState.liveData, items, null, ctaListener, text, headline,
                new AdCtaData(null, state.ctaState.actionSource), accountState.isActive());
    }
}
