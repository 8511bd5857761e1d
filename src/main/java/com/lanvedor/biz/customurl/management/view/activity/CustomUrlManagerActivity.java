/*
 * Screen where the account owner views and manages their link. onCreate exits early without the
 * own contact; otherwise it binds the views, wires the copy, share, QR and chip click targets, and
 * observes four LiveData fields of CustomUrlManagerViewModel. From that shared state, updateChip,
 * updateLinkText and updateEducationText redraw the upsell chip, the link label with its menu
 * items, and the FAQ text. injectIfNeeded must have filled the store, loader and logger fields
 * before onCreate uses them. optionsMenu stays null until onCreateOptionsMenu, and until then menu
 * toggling is skipped. Activity results and the options menu start the follow-up dialogs for
 * subscribing, renaming and deleting.
 */
package com.lanvedor.biz.customurl.management.view.activity;

import androidx.appcompat.app.ActionBar;
import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.ActivityNavigator;
import app.core.ActivityToolbarUtils;
import app.core.AnalyticsLogger;
import app.core.ArgUtils;
import app.core.ArrayUtils2;
import app.core.BaseActivityWithAbProps;
import app.core.BottomSheetDialogBuilder;
import app.core.BusinessAddressStore;
import app.core.ByteUtils;
import app.core.CategoryStore;
import app.core.ChangeLinkNameAction;
import app.core.ChatInfo2;
import app.core.Clock;
import app.core.ClickListenerFactory;
import app.core.ClickListenerProvider;
import app.core.CollectionUtils;
import app.core.CollectionUtils3;
import app.core.ColorResolver;
import app.core.ContactIntents;
import app.core.ContactNameFormatter;
import app.core.ContactObserver;
import app.core.ContactProviderListener;
import app.core.FileUtil;
import app.core.HtmlFormatter;
import app.core.LinkActionsHelper;
import app.core.LiveDataObserverBinder;
import app.core.ListUtils;
import app.core.MediaHelper;
import app.core.MeManager;
import app.core.ObserverRegistry;
import app.core.PhotoLoader;
import app.core.PhotoLoaderFactory;
import app.core.ResourceKeyProvider;
import app.core.ShareLinkHelper;
import app.core.ThemeColorResolver2;
import app.core.UrlMenuListener;
import app.core.ViewFinder2;
import app.core.ViewUtils;
import app.core.VisibilityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.chip.Chip;
import com.lanvedor.FAQTextView;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.biz.customurl.management.viewmodel.CustomUrlManagerViewModel;
import com.lanvedor.biz.customurl.pagesonboarding.view.fragment.WaPageRegisterSuccessFragment;
import com.lanvedor.biz.customurl.upsell.view.custom.CustomUrlUpsellChip;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

import java.util.Objects;

public class CustomUrlManagerActivity extends ActivityBase2 {
    /**
     * Created in onCreate and bound to the view model's task runner there.
     */
    public LinkActionsHelper linkActionsHelper;
    public CustomUrlManagerViewModel viewModel;
    public ImageView profilePhoto;
    public TextEmojiLabel waMeLabel;
    public FAQTextView learnMoreView;
    /**
     * The own contact from MeManager. When it is null, loadProfilePhoto draws the placeholder
     * instead.
     */
    public ChatInfo2 currentContact;
    public CustomUrlUpsellChip createUrlChip;
    public ShareLinkHelper shareLinkHelper;
    public PhotoLoader profilePhotoLoader;
    public PhotoLoaderFactory photoLoaderFactory;
    public MediaHelper avatarLoader;
    /**
     * Pixel size read from a dimension in onCreate, before the loader and the placeholder use it.
     */
    public int profilePhotoSize;
    /**
     * Null until onCreateOptionsMenu runs. updateLinkText skips the menu item visibility while it
     * is null.
     */
    public Menu optionsMenu;
    /**
     * Guard so the component fields are injected only once.
     */
    public boolean injected = false;
    public ObserverRegistry observerRegistry;
    public CategoryStore contactProvider;
    public BusinessAddressStore contactLoader;
    public AnalyticsLogger analyticsLogger;
    /**
     * Created in the no-argument constructor, registered at the end of onCreate and unregistered
     * in onDestroy.
     */
    public ContactObserver contactObserver;

    public CustomUrlManagerActivity() {
        // Delegating first means setupInjection runs before contactObserver is created.
        this(0);
        this.contactObserver = ClickListenerProvider.create(this, 6);
    }

    public CustomUrlManagerActivity(int i) {
        ActivityInitUtils.setupInjection(this, 50);
    }

    /**
     * Fills contactLoader, photoLoaderFactory, avatarLoader, analyticsLogger, observerRegistry and
     * contactProvider. onCreate dereferences all of these, so this must run before it.
     */
    @Override
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            ActivityInjector injector = component.injector;
            // prepareActivity is evaluated first, and its result is passed into injectActivity.
            ActivityInjector.injectActivity(component, injector, this, ActivityInjector.prepareActivity(component, injector, this));
            this.contactLoader = ActivityCImpl.getBusinessAddressStore(component);
            this.photoLoaderFactory = ActivityCImpl.getPhotoLoaderFactory(component);
            this.avatarLoader = ActivityCImpl.getMediaHelper(component);
            this.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            this.observerRegistry = ActivityCImpl.getObserverRegistry(component);
            this.contactProvider = ActivityCImpl.getCategoryStore(component);
        }
    }

    /**
     * Does nothing for limited accounts, or until both subscriptionStatus and verifiedStatus hold
     * non-null values. An observer callback that arrives before the other value exists is
     * therefore a no-op.
     */
    public final void updateChip() {
        if (!MeManager.isLimited(this)) {
            CustomUrlManagerViewModel model = this.viewModel;
            if (model.subscriptionStatus.getValue() != null && model.verifiedStatus.getValue() != null) {
                CustomUrlUpsellChip customUrlUpsellChip = this.createUrlChip;
                // valueEquals against Boolean.TRUE makes false and any other value count as not
                // subscribed or not verified.
                boolean isSubscribed = VisibilityUtils.valueEquals(this.viewModel.subscriptionStatus, Boolean.TRUE);
                boolean hasCustomUrl = CollectionUtils.isNotEmpty((CharSequence) this.viewModel.customUrl.getValue());
                boolean pagesOnboardingEnabled = ((BaseActivityWithAbProps) this).abProps.isEnabled(1848);
                boolean isVerified = VisibilityUtils.valueEquals(this.viewModel.verifiedStatus, Boolean.TRUE);
                // With the flag on, the chip is restyled. With it off, only its visibility
                // changes.
                if (pagesOnboardingEnabled) {
                    int textRes;
                    int iconRes;
                    int iconSizeRes;
                    int contentColor;
                    int backgroundColor;
                    // The chip's text, icon and colors depend on the custom URL and the subscription state
                    if (hasCustomUrl && (isSubscribed || isVerified)) {
                        textRes = R.string.APKTOOL_DUMMYVAL_0x7f1229b1;
                        iconRes = R.drawable.ic_visibility;
                        iconSizeRes = R.dimen.APKTOOL_DUMMYVAL_0x7f070eab;
                        contentColor = ThemeColorResolver2.resolveColor(customUrlUpsellChip.getContext(), R.attr.APKTOOL_DUMMYVAL_0x7f0409bc, R.color.APKTOOL_DUMMYVAL_0x7f060ce8);
                        backgroundColor = R.color.APKTOOL_DUMMYVAL_0x7f060ce6;
                    } else if (!hasCustomUrl && isVerified) {
                        textRes = R.string.APKTOOL_DUMMYVAL_0x7f122992;
                        iconRes = R.drawable.ic_verified_blue;
                        iconSizeRes = R.dimen.APKTOOL_DUMMYVAL_0x7f070eaa;
                        contentColor = R.color.APKTOOL_DUMMYVAL_0x7f060cea;
                        backgroundColor = R.color.APKTOOL_DUMMYVAL_0x7f060ce7;
                    } else {
                        // Worked cases: no URL, not verified and subscribed gives the first
                        // premium text. A URL with neither subscription nor verification, or no
                        // URL with neither, falls through to the second premium text. Both use the
                        // premium icon.
                        if (!hasCustomUrl && isSubscribed) {
                            textRes = R.string.APKTOOL_DUMMYVAL_0x7f122991;
                        } else {
                            textRes = R.string.APKTOOL_DUMMYVAL_0x7f122993;
                        }
                        iconRes = R.drawable.ic_premium;
                        iconSizeRes = R.dimen.APKTOOL_DUMMYVAL_0x7f070eaa;
                        contentColor = ThemeColorResolver2.resolveColor(customUrlUpsellChip.getContext(), R.attr.APKTOOL_DUMMYVAL_0x7f0409bd, R.color.APKTOOL_DUMMYVAL_0x7f060ce9);
                        backgroundColor = R.color.APKTOOL_DUMMYVAL_0x7f060ce6;
                    }
                    // The icon tint, hint text color and text color all come from contentColor, so
                    // the icon and text share one color per case.
                    Chip chip = customUrlUpsellChip.chip;
                    chip.setChipIcon(ActivityToolbarUtils.getDrawable(customUrlUpsellChip, iconRes));
                    chip.setChipIconSize(customUrlUpsellChip.getResources().getDimension(iconSizeRes));
                    chip.setChipIconTint(ColorResolver.getColorStateList(customUrlUpsellChip.getContext(), contentColor));
                    // The chip text is set through ViewUtils.setTextAndGetContext, and the Context
                    // it returns resolves the hint color.
                    chip.setHintTextColor(ColorResolver.getColorStateList(ViewUtils.setTextAndGetContext(customUrlUpsellChip, chip, customUrlUpsellChip.getContext().getText(textRes)), contentColor));
                    chip.setTextColor(ColorResolver.getColorStateList(customUrlUpsellChip.getContext(), contentColor));
                    chip.setChipBackgroundColor(ColorResolver.getColorStateList(customUrlUpsellChip.getContext(), backgroundColor));
                } else {
                    // 8 and 0 are View.GONE and View.VISIBLE. The chip hides only when a URL
                    // exists and the account is subscribed. Verification is ignored on this path.
                    customUrlUpsellChip.setVisibility((hasCustomUrl && isSubscribed) ? 8 : 0);
                }
                // Stored on the chip in both branches, so it reflects the latest URL state
                // whichever way the flag is set.
                customUrlUpsellChip.hasCustomUrl = hasCustomUrl;
            }
        }
    }

    public final void loadProfilePhoto() {
        // The real photo loads only when both the contact and the loader exist. Otherwise the
        // avatar_contact placeholder is drawn at profilePhotoSize.
        if (this.currentContact != null && this.profilePhotoLoader != null) {
            this.profilePhotoLoader.load(this.profilePhoto, this.currentContact);
            return;
        }
        this.avatarLoader.loadPlaceholder(profilePhoto, -1.0f, R.drawable.avatar_contact, this.profilePhotoSize);
    }

    public final void updateLinkText(String link) {
        String linkToDisplay;
        // A null or empty link falls back to the account's link id. For example, "" shows
        // getLinkId() and hides both menu items.
        boolean isLinkExist = CollectionUtils.isNotEmpty(link);
        if (isLinkExist) {
            linkToDisplay = link;
        } else {
            linkToDisplay = super.accountInfo.getLinkId();
        }
        this.waMeLabel.setText(HtmlFormatter.format(linkToDisplay));
        // The delete and rename items are shown only when a custom link exists. Limited accounts
        // and a menu not yet created skip this step.
        if (this.optionsMenu != null && !MeManager.isLimited(this)) {
            MenuItem deleteMenu = this.optionsMenu.findItem(R.id.action_delete_link);
            deleteMenu.setVisible(isLinkExist);
            MenuItem nameChangeMenu = this.optionsMenu.findItem(R.id.action_change_link_name);
            nameChangeMenu.setVisible(isLinkExist);
        }
    }

    public final void updateEducationText(boolean isCustomUrlReqSatisfied, boolean hasCustomUrl) {
        int i;
        // A different education string is used only when the flag is on, a custom URL exists and
        // the requirement is satisfied. Every other case uses the default text.
        if (((BaseActivityWithAbProps) this).abProps.isEnabled(1848) && hasCustomUrl) {
            i = R.string.APKTOOL_DUMMYVAL_0x7f1229a0;
            if (!isCustomUrlReqSatisfied) {
                i = R.string.APKTOOL_DUMMYVAL_0x7f120b58;
            }
        } else {
            i = R.string.APKTOOL_DUMMYVAL_0x7f120b58;
        }
        FAQTextView eduTextView = this.learnMoreView;
        SpannableString eduText = ByteUtils.getSpannableString(this, i);
        String str = "445234237349913";
        // The FAQ article ID string depends only on subscriptionStatus being TRUE. Either ID is
        // attached to the text chosen above.
        if (!VisibilityUtils.valueEquals(this.viewModel.subscriptionStatus, Boolean.TRUE)) {
            str = "1042751899438084";
        }
        eduTextView.setEducationTextFromArticleID(eduText, str);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode -1 (Activity.RESULT_OK) is acted on for the three handled request codes.
        // Any other code goes only to super.
        if (requestCode == 10) {
            if (resultCode == -1) {
                // updateChip runs before subscriptionStatus is set, so it reads the value held at
                // that moment.
                updateChip();
                updateEducationText(true, !TextUtils.isEmpty((CharSequence) this.viewModel.customUrl.getValue()));
                ListUtils.setValue(this.viewModel.subscriptionStatus, true);
            }
        } else if (requestCode == 18) {
            if (resultCode == -1) {
                showMessage(R.string.APKTOOL_DUMMYVAL_0x7f122990);
            }
        } else if (requestCode == 28 && resultCode == -1) {
            boolean wasUserAlreadySubscribedToCustomUrl = false;
            boolean isBlueSubscriptionActive = false;
            // Without a result Intent, both extras default to false.
            if (data != null) {
                wasUserAlreadySubscribedToCustomUrl = data.getBooleanExtra("extra_was_user_subscribed_from_availability_flow", false);
                isBlueSubscriptionActive = data.getBooleanExtra("extra_is_blue_subscription_active", false);
            }
            // The third argument is always false here. The link name is read from the view model's
            // customUrl.
            showDialogFragment(WaPageRegisterSuccessFragment.newInstance(ArgUtils.getStringValue(this.viewModel.customUrl), wasUserAlreadySubscribedToCustomUrl, false, isBlueSubscriptionActive), "WaPageRegisterSuccessFragment");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.APKTOOL_DUMMYVAL_0x7f0e0070);
        Clock.setupToolbar(this);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            CollectionUtils3.setupActionBar(ab, R.string.APKTOOL_DUMMYVAL_0x7f120b5a);
        }
        this.viewModel = (CustomUrlManagerViewModel) FileUtil.getProvider(this).get(CustomUrlManagerViewModel.class);
        this.currentContact = MeManager.getMe(this);
        // Without the own contact, the activity logs and closes before any views, observers or
        // markers are set up, so contactObserver is never registered in that case.
        if (currentContact == null) {
            Log.i("CustomUrlManagerActivity/onCreate/no-me");
            ContactIntents.close(this);
            return;
        }
        // The start and end markers share the tag "management_tag" and bracket the view binding
        // and observer setup.
        this.analyticsLogger.startMarker(701171728, "CustomUrlManagerActivity", "management_tag");
        ImageView profilePhotoImageView = ViewFinder2.findImageView(this, R.id.custom_url_manager_profile_photo);
        this.profilePhoto = profilePhotoImageView;
        TextEmojiLabel urlTextView = ViewUtils.findEmojiLabel(this, R.id.custom_url_manager_wa_me);
        this.waMeLabel = urlTextView;
        FAQTextView faqTextView = (FAQTextView) findViewById(R.id.custom_url_manager_learn_more);
        this.learnMoreView = faqTextView;
        this.createUrlChip = (CustomUrlUpsellChip) findViewById(R.id.custom_url_manager_create_custom_url);
        View copyUrl = findViewById(R.id.custom_url_manager_copy_link_container);
        View shareUrl = findViewById(R.id.custom_url_manager_share_link_container);
        View seeMyUrl = findViewById(R.id.custom_url_manager_view_qr_code);
        TextEmojiLabel businessNameHintTv = ViewUtils.findEmojiLabel(this, R.id.custom_url_manager_business_name);
        // Each container gets its own listener through a distinct selector value. The final
        // argument is the same for all three.
        ActivityInitUtils.setClickListener(copyUrl, new ClickListenerFactory(this, 45), 48);
        ActivityInitUtils.setClickListener(shareUrl, new ClickListenerFactory(this, 46), 48);
        ActivityInitUtils.setClickListener(seeMyUrl, new ClickListenerFactory(this, 47), 48);
        // Limited accounts get a hidden chip with no click listener, which matches the early
        // return in updateChip.
        if (!MeManager.isLimited(this)) {
            ActivityInitUtils.setClickListener(this.createUrlChip, new ClickListenerFactory(this, 48), 48);
            this.createUrlChip.setPagesOnboardingUiVisibility(((BaseActivityWithAbProps) this).abProps.isEnabled(1848));
        } else {
            this.createUrlChip.setVisibility(8);
        }
        // Each LiveData is observed with its own selector value, which picks the callback run when
        // that field changes.
        Clock.observe(this, this.viewModel.customUrl, 96);
        Clock.observe(this, this.viewModel.subscriptionStatus, 97);
        Clock.observe(this, this.viewModel.linkStatus, 98);
        Clock.observe(this, this.viewModel.verifiedStatus, 99);
        this.analyticsLogger.endMarker("management_tag");
        BusinessAddressStore businessAddressStore = this.contactLoader;
        CategoryStore categoryStore = this.contactProvider;
        this.linkActionsHelper = new LinkActionsHelper(new ContactProviderListener(this, 0), categoryStore, businessAddressStore);
        ActivityNavigator activityNavigator = ((BaseActivityWithAbProps) this).navigator;
        CustomUrlManagerViewModel customUrlManagerViewModel = this.viewModel;
        // Fails fast with NullPointerException before the view model is captured by the menu
        // listener.
        Objects.requireNonNull(customUrlManagerViewModel);
        this.shareLinkHelper = new ShareLinkHelper(activityNavigator, new UrlMenuListener(customUrlManagerViewModel, 0), businessAddressStore);
        this.waMeLabel.setVisibility(0);
        CustomUrlManagerViewModel customUrlManagerViewModel2 = this.viewModel;
        // Starts a task on the view model's task runner as soon as the screen is built.
        ActivityToolbarUtils.execute(customUrlManagerViewModel2.taskRunner, customUrlManagerViewModel2, 28);
        businessNameHintTv.setLabelText(null, ContactNameFormatter.formatName(super.accountInfo));
        showProgressMessage(R.string.APKTOOL_DUMMYVAL_0x7f121466);
        CustomUrlManagerViewModel customUrlManagerViewModel3 = this.viewModel;
        LinkActionsHelper linkActionsHelper = this.linkActionsHelper;
        LiveDataObserverBinder.bind(customUrlManagerViewModel3.taskRunner, customUrlManagerViewModel3, linkActionsHelper, 33);
        // The size must be read before the loader is created and before loadProfilePhoto uses it
        // for the placeholder.
        this.profilePhotoSize = getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070428);
        this.profilePhotoLoader = this.photoLoaderFactory.create("custom-url-manager-activity-contact-profile-photo", -1.0f, profilePhotoSize);
        loadProfilePhoto();
        this.observerRegistry.register(this.contactObserver);
    }

    /**
     * Keeps the menu so that later link updates can toggle the delete and rename items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.APKTOOL_DUMMYVAL_0x7f110012, menu);
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loader may be null when onCreate returned early, so release is guarded.
        PhotoLoader photoLoader = this.profilePhotoLoader;
        if (photoLoader != null) {
            photoLoader.release();
        }
        this.observerRegistry.unregister(this.contactObserver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (R.id.action_change_link_name == itemId) {
            // premiumUser holds the flag value and is passed to ChangeLinkNameAction. The title,
            // message and button strings switch on verifiedStatus being TRUE.
            boolean premiumUser = ((BaseActivityWithAbProps) this).abProps.isEnabled(1848);
            int i = R.string.APKTOOL_DUMMYVAL_0x7f120b56;
            if (!VisibilityUtils.valueEquals(this.viewModel.verifiedStatus, Boolean.TRUE)) {
                i = R.string.APKTOOL_DUMMYVAL_0x7f120b55;
            }
            int i2 = R.string.APKTOOL_DUMMYVAL_0x7f120b54;
            if (!VisibilityUtils.valueEquals(this.viewModel.verifiedStatus, Boolean.TRUE)) {
                i2 = R.string.APKTOOL_DUMMYVAL_0x7f120b53;
            }
            showConfirmationDialog(new ChangeLinkNameAction(this, premiumUser), R.string.APKTOOL_DUMMYVAL_0x7f120b57, i, i2, R.string.APKTOOL_DUMMYVAL_0x7f120b52);
        } else if (R.id.action_delete_link != itemId) {
            return super.onOptionsItemSelected(item);
        } else {
            // While busy, the delete tap is swallowed: it returns true without showing a dialog.
            if (isBusy()) {
                return true;
            }
            int i5 = R.string.APKTOOL_DUMMYVAL_0x7f120b4e;
            if (!VisibilityUtils.valueEquals(this.viewModel.verifiedStatus, Boolean.TRUE)) {
                i5 = R.string.APKTOOL_DUMMYVAL_0x7f120b4d;
            }
            // The account's link id fills the single argument slot of the verified-dependent
            // message string.
            String message = ArrayUtils2.formatString(this, super.accountInfo.getLinkId(), new Object[1], 0, i5);
            BottomSheetDialogBuilder builder = new BottomSheetDialogBuilder();
            builder.title = message;
            int i6 = R.string.APKTOOL_DUMMYVAL_0x7f120b50;
            if (!VisibilityUtils.valueEquals(this.viewModel.verifiedStatus, Boolean.TRUE)) {
                i6 = R.string.APKTOOL_DUMMYVAL_0x7f120b4f;
            }
            builder.messageRes = i6;
            builder.messageArgs = new Object[0];
            // Both the message and the positive button text switch on verifiedStatus being TRUE,
            // matching the title chosen above.
            BottomSheetDialogBuilder.setPositiveButton(builder, this, 40, VisibilityUtils.valueEquals(this.viewModel.verifiedStatus, Boolean.TRUE) ? R.string.APKTOOL_DUMMYVAL_0x7f120b4c : R.string.APKTOOL_DUMMYVAL_0x7f120b4b);
            // The dialog is built with the key from ResourceKeyProvider.of(10) and shown on this
            // activity.
            Clock.showDialog(BottomSheetDialogBuilder.build(ResourceKeyProvider.of(10), builder, R.string.APKTOOL_DUMMYVAL_0x7f120b4a), this);
        }
        return true;
    }
}
