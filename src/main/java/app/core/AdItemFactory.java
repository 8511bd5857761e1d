package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;
import android.util.Pair;

import java.util.List;

/** Makes the rows of the ad settings and preview lists, and the upsell sheets. */
public class AdItemFactory {
    public final android.app.Application context;
    public final AdsContext adsContext;
    public final AdSession adSession;
    public final AdAccountState accountState;
    public final FeatureFlags featureFlags;

    public AdItemFactory(Context context, AdsContext adsContext, FeatureFlags featureFlags) {
        this.context = (android.app.Application) context.getApplicationContext();
        this.adsContext = adsContext;
        this.adSession = adsContext.adSession;
        this.accountState = new AdAccountState(adSession);
        this.featureFlags = featureFlags;
        this.session = adSession;
    }

    /** The session and the locale, as the classic settings page reads them; the account's payment state. */
    public final AdSession session;
    public final AdsLocale locale = new AdsLocale();
    public final PaymentState paymentState = new PaymentState();
    public final AudienceFormatter audienceFormatter = new AudienceFormatter();

    /** The ad account's payment status, as the schedule row follows it. */
    public static class PaymentState {
        public final X.ObservableValue paymentStatus = new X.ObservableValue();
    }

    /** Describes an audience: its ages and places (everywhere for an audience not made yet). */
    public class AudienceFormatter {
        public String format(AudienceDetails audience) {
            if (audience == null) {
                return context.getString(R.string.ad_settings_everywhere);
            }
            StringBuilder places = new StringBuilder();
            for (Object place : audience.locations == null ? java.util.List.of() : audience.locations.items) {
                places.append(", ").append(((LocationEntryV2) place).name);
            }
            return context.getString(R.string.ad_settings_ages, audience.minAge, audience.maxAge)
                    + (places.length() == 0 ? ", " + context.getString(R.string.ad_settings_everywhere) : places);
        }

        public String format(AdTargeting audience) {
            StringBuilder places = new StringBuilder();
            for (Object country : audience.spec.geo.countries) {
                places.append(", ").append(((Country) country).code);
            }
            return context.getString(R.string.ad_settings_ages, audience.spec.minAge, audience.spec.maxAge)
                    + (places.length() == 0 ? ", " + context.getString(R.string.ad_settings_everywhere) : places);
        }
    }

    /** A row showing the text. */
    public ListItem row(String text) {
        return new ListItem(adsContext, text);
    }

    /** Whether the ad is a draft or runs. */
    public ListItem statusItem(boolean draft) {
        return row(context.getString(draft ? R.string.ad_settings_status_draft : R.string.ad_settings_status_running));
    }

    /** The ad account under the title. */
    public ListItem accountRow(AdAccountInfo account, String title) {
        return row(title + ": " + (account == null ? "" : account.accountName != null ? account.accountName : account.name));
    }

    /** Whom the ad reaches. */
    public ListItem targetingItem(MutableLiveDataValue<AdTargeting> target) {
        return row(audienceFormatter.format(target.getValue()));
    }

    /** The audience under the title. */
    public ListItem audienceRow(AudienceDetails audience, int titleRes) {
        return row(context.getString(titleRes) + ": " + audienceFormatter.format(audience));
    }

    /** The daily budget and the days the ad runs, null while no budget is chosen. */
    public ListItem budgetRow(boolean showAmount, boolean showDuration) {
        ConsentInfo budget = AdsSession.budgetOf(session);
        if (budget == null) {
            return null;
        }
        java.text.NumberFormat format = java.text.NumberFormat.getCurrencyInstance(locale.getLocale());
        String currency = budget.currency != null ? budget.currency
                : session.accountInfo != null && session.accountInfo.currency != null ? session.accountInfo.currency : session.stateHolder.draftSource.current().currency;
        format.setCurrency(java.util.Currency.getInstance(currency));
        return row(context.getString(R.string.ad_settings_budget_row, format.format(budget.amount()),
                session.stateHolder.draftSource.current().durationDays));
    }

    /** Where the ad shows, null while the ad has no settings. */
    public ListItem deliveryItem() {
        AdAccountInfo settings = session.accountInfo;
        if (settings == null) {
            return null;
        }
        String places = settings.placements.facebook && settings.placements.instagram ? "Facebook, Instagram"
                : settings.placements.instagram ? "Instagram" : "Facebook";
        return row(context.getString(R.string.ad_settings_delivery_row, places));
    }

    public ListItem billingRow() {
        return row(context.getString(R.string.ad_settings_billing_row));
    }

    public ListItem consentItem() {
        return row(context.getString(R.string.ad_settings_consent_row));
    }

    public ListItem footerItem() {
        return row(context.getString(R.string.ad_settings_footer_row));
    }

    /** The ad account has an ad credit of its country. */
    public boolean hasPromotion() {
        return session.accountInfo != null && session.accountInfo.consent != null;
    }

    /** The ad's text as the preview shows it. */
    public ListItem previewItem() {
        return row(getLinkTexts().first);
    }

    /** A row of the string. */
    public ListItem linkItem(int textRes, boolean heading, boolean editing) {
        return row(context.getString(textRes));
    }

    /**
     * The preview of the ad's content: one item's own preview, or several items' together; the
     * text is the session's ad text.
     */
    public Object create(Object source, Object trace, AdContentType[] items) {
        String text = adSession.stateHolder.draftSource.current().text;
        return items.length == 1 ? new NuxPreviewItem(items[0], text) : new MultiItemsAdPreviewData(java.util.Arrays.asList(items), text);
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
