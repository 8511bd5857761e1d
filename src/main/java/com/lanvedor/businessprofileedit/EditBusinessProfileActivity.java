/*
 * Drives the business profile editing screen. The constructor registers an injection listener, and
 * inject fills the dependency fields once. onCreate then inflates a parallax header layout and one
 * of three field layouts, chosen by flag 6337 and the edit-lock state. It binds each form field,
 * attaches numbered click actions, and creates the EditBusinessProfileViewModel whose live values
 * it observes. Taps on fields go through openFieldEditor, which starts a dedicated activity or
 * shows a text bottom sheet. Results return through onActivityResult, and onStart asks the view
 * model to refresh on every start.
 */
package com.lanvedor.businessprofileedit;

import app.core.ActionClickListener;
import app.core.ActionRequestBuilder;
import app.core.ActivityBase2;
import app.core.ActivityComponent;
import app.core.ActivityComponentHelper;
import app.core.ActivityDelegate;
import app.core.ActivityInitUtils;
import app.core.ActivityModule;
import app.core.ActivityToolbarUtils;
import app.core.ActivityUtils;
import app.core.AddressFormatter;
import app.core.AdsLocale;
import app.core.AnimationUtils;
import app.core.ArrayFactory;
import app.core.BusinessAddressStore;
import app.core.BusinessDirectoryStore;
import app.core.BusinessFlags;
import app.core.BusinessMapState;
import app.core.BusinessPrefs;
import app.core.BusinessProfileCache;
import app.core.ButtonHelper;
import app.core.CategoryStore;
import app.core.ChatSettings;
import app.core.Checks;
import app.core.ClickBinder;
import app.core.ClickListenerProvider;
import app.core.ClickRunnable;
import app.core.Clock;
import app.core.CollectionUtils;
import app.core.CollectionUtils2;
import app.core.ColorResolver;
import app.core.ContactNameFormatter;
import app.core.ContactObserver;
import app.core.ContactProviderListener;
import app.core.CoreComponent;
import app.core.CoroutineHelpers;
import app.core.EditBusinessProfileViewModel;
import app.core.FileUtil;
import app.core.GeoPoint;
import app.core.IntentUtils;
import app.core.LayoutObserver;
import app.core.LinkActionsHelper;
import app.core.LinkTextFormatter;
import app.core.LocaleTextUtils;
import app.core.MeManager;
import app.core.MeManagerProvider;
import app.core.MediaHelper;
import app.core.ObserverRegistry;
import app.core.OperatingHours;
import app.core.PhoneFormatter;
import app.core.Preconditions;
import app.core.ProfileCardController;
import app.core.ProfileDataBinder;
import app.core.ProfileEditListener;
import app.core.ProfileEditorCache;
import app.core.ProfileEventTracker;
import app.core.ProfileFormHelper;
import app.core.ProfileFormPresenter;
import app.core.ProfileHoursController;
import app.core.ProfileIntentFactory;
import app.core.ProfileJidUtils;
import app.core.ProfileLiveDataBinder;
import app.core.ProfileManager;
import app.core.ProfileMediaHelper;
import app.core.ProfileMenuController;
import app.core.ProfilePictureLoader;
import app.core.ProfileRepository;
import app.core.ProfileResultObserver;
import app.core.ProfileSaver;
import app.core.ProfileSectionController;
import app.core.ProfileSettings;
import app.core.ProfileSettingsStore;
import app.core.ProfileState;
import app.core.ProfileValidator;
import app.core.ServiceAreaConfig;
import app.core.ShimmerViewFinder;
import app.core.StreetAddress;
import app.core.StringLoader;
import app.core.Strings;
import app.core.TextDirectionUtils;
import app.core.TextWatcherAdapter;
import app.core.UrlUtils;
import app.core.ViewFinder2;
import app.core.ViewModelFactory;
import app.core.ViewModelProviderHelper;
import app.core.ViewUtils;
import app.core.VisibilityUtils;
import app.core.WebsiteLinkWatcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.lanvedor.BusinessHoursEditField;
import com.lanvedor.TextEmojiLabel;
import com.lanvedor.WaTextView;
import com.lanvedor.biz.BusinessProfileAddressView;
import com.lanvedor.biz.BusinessProfileServiceFormField;
import com.lanvedor.biz.catalog.view.CatalogMediaCard;
import com.lanvedor.biz.customurl.upsell.view.custom.CustomUrlUpsellChip;
import com.lanvedor.businessprofileedit.view.ProfileSectionDivider;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.profile.UsernameViewModel;
import com.lanvedor.registration.category.CategoryView;
import com.lanvedor.registration.view.CustomUrlFormField;
import com.lanvedor.registration.view.FormFieldText;
import com.lanvedor.w4y.R;

import java.util.List;

public class EditBusinessProfileActivity extends ActivityBase2 implements ProfileEditListener {
    /**
     * Found and bound only when the profile is not edit-locked, so it stays null on the locked
     * layout; disableDivider checks for that null.
     */
    public View addWebsiteButton;
    public View customUrlDivider;
    public View priceTierDivider;
    public View upiHeader;
    public View upiSection;
    public View waPageLinkDivider;
    public ViewGroup addressContainer;
    /**
     * Inflated in onCreate, tinted, given click action 35 and installed as the root layout's
     * right-hand view.
     */
    public ImageView rightView;
    public BusinessHoursEditField businessHoursField;
    public ViewModelFactory viewModelFactory;
    public MeManager meManager;
    public BusinessProfileCache profileCache;
    /**
     * Set only on the locked layout, where it replaces the editable name field; onActivityResult
     * null-checks it for that reason.
     */
    public TextEmojiLabel lockedNameLabel;
    public WaTextView lockedCategoryText;
    public BusinessPrefs businessPrefs;
    public BusinessProfileAddressView addressView;
    public BusinessDirectoryStore directoryStore;
    public ProfileManager profileManager;
    public BusinessFlags businessFlags;
    public BusinessProfileServiceFormField serviceAreaField;
    public ProfileSectionController sectionController;
    public CatalogMediaCard mediaCard;
    public ProfileHoursController hoursController;
    public AdvertiseBusinessProfileFragment advertiseFragment;
    /**
     * Assigned in onCreate before setUpToolbar runs, because setUpToolbar fails its precondition
     * when this is still null.
     */
    public ParallaxImageLayout rootLayout;
    public ShopDisabledView shopDisabledView;
    public CategoryStore categoryStore;
    /**
     * Created near the end of onCreate, after all views are bound; openFieldEditor,
     * updateCustomUrl, updatePageLink and onStart all dereference it, so none of them may run
     * earlier.
     */
    public EditBusinessProfileViewModel viewModel;
    /**
     * Replaced from the "businessMapState" entry of a successful request 1004 result.
     */
    public BusinessMapState businessMapState;
    /**
     * Source of the saved description, email, address, service areas and price tier;
     * openFieldEditor returns early for several field ids while it is null.
     */
    public ProfileState profileState;
    public MediaHelper mediaHelper;
    public ObserverRegistry observerRegistry;
    /**
     * Replaced from the "streetLevelAddress" entry of a successful request 1004 result, then used
     * to redraw the address view.
     */
    public StreetAddress streetAddress;
    public ProfileValidator profileValidator;
    public ProfileSettingsStore profileSettingsStore;
    public ProfileCardController profileCardController;
    public AdsLocale adsLocale;
    /**
     * Sent as the "state" extra to the hours settings screen; menu item 11 resets it to null.
     */
    public OperatingHours operatingHours;
    public ProfileMenuController menuController;
    public ProfileSettings profileSettings;
    public BusinessAddressStore addressStore;
    public ProfileSaver profileSaver;
    public ServiceAreaConfig serviceAreaConfig;
    public ProfileEventTracker eventTracker;
    public ProfileEditorCache editorCache;
    /**
     * Looked up and given a click handler only on the unlocked layout.
     */
    public CategoryView categoryView;
    public CustomUrlFormField customUrlField;
    public FormFieldText aboutField;
    public FormFieldText addressField;
    public FormFieldText descriptionField;
    public FormFieldText emailField;
    /**
     * Present only on the unlocked layout; when locked, the business name goes to lockedNameLabel
     * instead.
     */
    public FormFieldText nameField;
    public FormFieldText priceTierField;
    /**
     * Looked up only when username support is on (see onCreate); otherwise it stays null.
     */
    public FormFieldText usernameField;
    public FormFieldText waPageLinkField;
    public FormFieldText website1Field;
    public FormFieldText website2Field;
    public ProfileFormHelper formHelper;
    public ProfileRepository profileRepository;
    public LinkTextFormatter linkTextFormatter;
    /**
     * Passed unchanged to the categories screen when field 2 is opened.
     */
    public List categories;
    /**
     * Holds website1Field then website2Field, refilled in onCreate; both the link-watcher setup
     * and the clear action in onOptionsItemSelected iterate over it.
     */
    public List websiteFields;
    /**
     * Registered with observerRegistry in onCreate and unregistered in onDestroy, so the two calls
     * stay paired for the activity's lifetime.
     */
    public ContactObserver contactObserver;
    public ProfilePhotoPager pager = new ProfilePhotoPager();
    public ServiceOfferings serviceOfferings = new ServiceOfferings();
    /**
     * Makes inject idempotent: the first call sets it and later calls do nothing.
     */
    public boolean injected = false;

    /**
     * Calls the int constructor first, so the injection listener is registered before the website
     * list and the contact observer are created.
     */
    public EditBusinessProfileActivity() {
        this(0);
        websiteFields = CollectionUtils.newArrayList();
        contactObserver = ClickListenerProvider.create(this, 11);
    }

    /**
     * The argument is not used; the constructor only registers this activity for dependency
     * injection with listener id 86.
     */
    public EditBusinessProfileActivity(int ignored) {
        ActivityInitUtils.addInjectionListener(this, 86);
    }

    @Override
    public void inject() {
        // Guard against a second injection, which would otherwise rebuild the delegate and replace
        // every dependency field.
        if (!injected) {
            injected = true;
            // All later providers come from this component's core component and activity module.
            ActivityComponent component = ButtonHelper.getComponent(this);
            CoreComponent core = component.coreComponent;
            // Base-class fields are injected before the delegate and app services are replaced
            // just below.
            CoreComponent.injectBaseFields(core, this);
            ActivityModule module = core.module;
            super.delegate = (ActivityDelegate) ActivityModule.createDelegate(core, module, this);
            super.appServices = CoreComponent.provideAppServices(core);
            MeManagerProvider meManagerProvider = core.meManagerProvider;
            ButtonHelper.injectBase(core, this, meManagerProvider);
            ActivityModule.injectCommon(core, module, this, core.commonProvider);
            profileCache = CoreComponent.provideProfileCache(core);
            linkTextFormatter = ActivityModule.provideLinkTextFormatter(module);
            meManager = ActionRequestBuilder.getMeManager(meManagerProvider);
            addressStore = CoreComponent.provideAddressStore(core);
            profileSaver = CoreComponent.provideProfileSaver(core);
            mediaHelper = CoreComponent.provideMediaHelper(core);
            profileRepository = CoreComponent.provideProfileRepository(core);
            adsLocale = CoreComponent.provideLocale(core);
            categoryStore = (CategoryStore) module.categoryStoreProvider.get();
            observerRegistry = CoreComponent.provideObserverRegistry(core);
            editorCache = (ProfileEditorCache) module.editorCacheProvider.get();
            eventTracker = CoreComponent.provideEventTracker(core);
            businessFlags = (BusinessFlags) core.businessFlagsProvider.get();
            profileSettings = (ProfileSettings) core.profileSettingsProvider.get();
            menuController = AnimationUtils.provideMenuController(module);
            directoryStore = (BusinessDirectoryStore) core.directoryStoreProvider.get();
            sectionController = CoreComponent.provideSectionController(core);
            serviceAreaConfig = ActivityModule.provideServiceAreaConfig(module);
            profileManager = CoreComponent.provideProfileManager(core);
            profileValidator = CoreComponent.provideProfileValidator(core);
            profileCardController = CoreComponent.provideProfileCardController(core);
            businessPrefs = (BusinessPrefs) core.businessPrefsProvider.get();
            profileSettingsStore = (ProfileSettingsStore) core.profileSettingsStoreProvider.get();
            // The factory is read later in onCreate to build the view model for the current user's
            // jid.
            viewModelFactory = ActivityComponentHelper.getViewModelFactory(component);
        }
    }

    /**
     * Returns the stored "smb_is_profile_edit_disabled" preference only while flag 6337 is on;
     * with the flag off the answer is always false. The result is boxed into a Boolean.
     */
    public final Boolean isProfileEditDisabled() {
        boolean disabled;
        if (featureFlags.isEnabled(6337)) {
            disabled = Checks.getBoolean(Clock.getPreferences(businessPrefs.store), "smb_is_profile_edit_disabled");
        } else {
            disabled = false;
        }
        return Boolean.valueOf(disabled);
    }

    /**
     * Shows the add-website button only while the second website field is hidden, so at most two
     * website rows can be offered. For example, website2 visible gives GONE and website2 gone
     * gives VISIBLE. It returns early on the locked layout or when the button was never found.
     */
    public final void disableDivider() {
        if (ButtonHelper.isProfileEditLocked(this) || addWebsiteButton == null) {
            return;
        }
        boolean hide = false;
        if (website2Field.getVisibility() == View.VISIBLE || ButtonHelper.isProfileEditLocked(this)) {
            hide = true;
        }
        addWebsiteButton.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public final void updateAddressVisibility() {
        // Bit 8 of the business flags selects between the address-view container and the plain
        // address text field, and exactly one of the two is visible. For example, flags 10 (binary
        // 1010) have the bit set, so the container is shown and the text field is hidden.
        if (Strings.isNonZero(businessFlags.getFlags() & 8)) {
            addressContainer.setVisibility(View.VISIBLE);
            addressField.setVisibility(View.GONE);
        } else {
            addressContainer.setVisibility(View.GONE);
            addressField.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cases 2, 3/9, 4 and 10 start an activity and return. The text cases fall through to show a
     * bottom sheet. A null profileState makes cases 1, 3/9, 5 and 10 return without doing
     * anything, and unknown ids do nothing.
     */
    public final void openFieldEditor(final int fieldId) {
        ProfileEditTextBottomSheetDialogFragment fragment;
        switch (fieldId) {
            case 1:
                ProfileState profileState = this.profileState;
                if (profileState == null) {
                    return;
                }
                // The third argument repeats the field id matched by this case; the text cases
                // give the sheet the current value, a title string, a length value and input-type
                // bits.
                fragment = ProfileEditTextBottomSheetDialogFragment.newInstance(profileState.description, 0, 1, R.string.APKTOOL_DUMMYVAL_0x7f122ae6, 512, 147457);
                this.viewModel.logFieldClick(this.profileState, 1);
                break;
            case 2:
                this.viewModel.logFieldClick(this.profileState, 2);
                // The category editor is started without a profileState check, and the current
                // categories list goes along in the intent.
                Intent intent = ProfileIntentFactory.createCategoriesIntent(this, this.categories, 3, false, false);
                startActivity(intent);
                return;
            case 3:
            case 9:
                ProfileState profileState2 = this.profileState;
                if (profileState2 == null) {
                    return;
                }
                this.viewModel.logFieldClick(profileState2, 3);
                // The service-area configuration picks the screen. When it is disabled, only the
                // street address goes to the plain address editor. When it is enabled, a screen
                // named by class string receives both the address and the service areas.
                boolean useServiceArea = this.serviceAreaConfig.isEnabled();
                StreetAddress streetAddress = this.profileState.address;
                List list = this.profileState.serviceAreas;
                if (!useServiceArea) {
                    startActivity(ProfileIntentFactory.createAddressIntent(this, streetAddress, null, false));
                    return;
                }
                Intent intent2 = IntentUtils.newIntent();
                intent2.setClassName(getPackageName(), "com.lanvedor.businessdirectory.view.activity.SetBusinessAddressWithServiceAreaActivity");
                intent2.putExtra("address", streetAddress);
                // The service areas are copied into an ArrayList before being put into the intent
                // extra.
                intent2.putExtra("service_area", CollectionUtils.copyToArrayList(list));
                startActivity(intent2);
                return;
            case 4:
                this.viewModel.logFieldClick(this.profileState, 4);
                Intent intent3 = ViewFinder2.createIntent(this, BusinessHoursSettingsActivity.class);
                // operatingHours may be null, for example after menu item 11 clears it, and is
                // still passed as the "state" extra.
                intent3.putExtra("state", this.operatingHours);
                startActivity(intent3);
                return;
            case 5:
                ProfileState profileState3 = this.profileState;
                if (profileState3 == null) {
                    return;
                }
                fragment = ProfileEditTextBottomSheetDialogFragment.newInstance(profileState3.email, 0, 5, R.string.APKTOOL_DUMMYVAL_0x7f122ae7, 128, 32);
                this.viewModel.logFieldClick(this.profileState, 5);
                break;
            case 6:
                // An empty website is prefilled with the scheme so the user only types the host;
                // the same rule applies to the second website in case 7.
                String text = this.website1Field.getText();
                if (TextUtils.isEmpty(text)) {
                    text = "https://";
                }
                fragment = ProfileEditTextBottomSheetDialogFragment.newInstance(text, 0, fieldId, R.string.APKTOOL_DUMMYVAL_0x7f122ae9, 256, 16);
                this.viewModel.logFieldClick(this.profileState, 6);
                break;
            case 7:
                String text2 = this.website2Field.getText();
                if (TextUtils.isEmpty(text2)) {
                    text2 = "https://";
                }
                fragment = ProfileEditTextBottomSheetDialogFragment.newInstance(text2, 0, fieldId, R.string.APKTOOL_DUMMYVAL_0x7f122ae9, 256, 16);
                this.viewModel.logFieldClick(this.profileState, 7);
                break;
            case 10:
                if (this.profileState == null) {
                    return;
                }
                this.viewModel.logFieldClick(this.profileState, 10);
                // Opens the price-tier editor by class name and passes the saved tier as
                // "saved_price_tier".
                this.startActivity(IntentUtils.newIntent().setClassName(this.getPackageName(), "com.lanvedor.businessprofileedit.EditBusinessProfilePriceTierActivity").putExtra("saved_price_tier", this.profileState.priceTier));
                return;
            default:
                return;
        }
        // Only cases 1, 5, 6 and 7 reach this line, each with a bottom sheet built above.
        this.showDialogFragment(fragment);
    }

    /**
     * Shows the upsell chip unless a URL exists and custom URLs are allowed. For example, a URL
     * "acme" with allowed false leaves the chip visible, marks it eligible and keeps the field
     * read-only; with allowed true the chip is gone and the field is editable.
     */
    public final void updateCustomUrl(String str) {
        CustomUrlFormField customUrlFormField = this.customUrlField;
        EditBusinessProfileViewModel editBusinessProfileViewModel = this.viewModel;
        boolean allowed = VisibilityUtils.valueEquals(editBusinessProfileViewModel.customUrlAllowed, Boolean.TRUE);
        boolean hasUrl = CollectionUtils.hasValue(str);
        CustomUrlUpsellChip customUrlUpsellChip = customUrlFormField.upsellChip;
        int visibility = 0;
        if (hasUrl && allowed) {
            visibility = 8;
        }
        customUrlUpsellChip.setVisibility(visibility);
        customUrlUpsellChip.eligible = hasUrl;
        customUrlFormField.setEditable(hasUrl && allowed);
        EditBusinessProfileViewModel editBusinessProfileViewModel2 = this.viewModel;
        // The URL reaches updatePageLink only when custom URLs are allowed or the page link is
        // verified; otherwise null is passed, and updatePageLink shows its fallback.
        updatePageLink(VisibilityUtils.valueEquals(editBusinessProfileViewModel2.customUrlAllowed, Boolean.TRUE) || VisibilityUtils.valueEquals(editBusinessProfileViewModel2.pageLinkVerified, Boolean.TRUE) ? str : null);
    }

    public final void updatePageLink(String str) {
        // With flag 1848 off, only the custom URL row is shown. An empty value falls back to the
        // user's raw phone number, and the text is forced left-to-right, and the page-link row and
        // its divider are hidden.
        if (!featureFlags.isEnabled(1848)) {
            boolean isEmpty = StringLoader.isNullOrEmpty(str);
            CustomUrlFormField customUrlFormField = this.customUrlField;
            if (isEmpty) {
                str = TextDirectionUtils.forceLtr(this.meManager.getRawNumber());
            } else {
                str = TextDirectionUtils.forceLtr(str);
            }
            customUrlFormField.setText(str);
            this.customUrlField.setVisibility(View.VISIBLE);
            this.customUrlDivider.setVisibility(View.VISIBLE);
            this.waPageLinkField.setVisibility(View.GONE);
            this.waPageLinkDivider.setVisibility(View.GONE);
            return;
        }
        EditBusinessProfileViewModel editBusinessProfileViewModel = this.viewModel;
        // With the flag on, nothing changes until both customUrlAllowed and pageLinkVerified have
        // values. This step then runs again from their observers once they arrive.
        if (editBusinessProfileViewModel.customUrlAllowed.getValue() != null && editBusinessProfileViewModel.pageLinkVerified.getValue() != null) {
            EditBusinessProfileViewModel editBusinessProfileViewModel2 = this.viewModel;
            // The page-link row appears only when the link is verified or the page-link settings
            // are enabled; otherwise both rows keep their current visibility.
            if (VisibilityUtils.valueEquals(editBusinessProfileViewModel2.pageLinkVerified, Boolean.TRUE) || editBusinessProfileViewModel2.pageLinkSettings.isEnabled()) {
                // An empty value leaves the row blank and read-only, with a hint chosen in order:
                // verified first, then allowed, then the fallback text.
                if (StringLoader.isNullOrEmpty(str)) {
                    this.waPageLinkField.setText("");
                    this.waPageLinkField.setEditable(false);
                    if (VisibilityUtils.valueEquals(this.viewModel.pageLinkVerified, Boolean.TRUE)) {
                        this.waPageLinkField.setHintText(R.string.APKTOOL_DUMMYVAL_0x7f122992);
                    } else if (VisibilityUtils.valueEquals(this.viewModel.customUrlAllowed, Boolean.TRUE)) {
                        this.waPageLinkField.setHintText(R.string.APKTOOL_DUMMYVAL_0x7f122991);
                    } else {
                        this.waPageLinkField.setHintText(R.string.APKTOOL_DUMMYVAL_0x7f122993);
                    }
                } else {
                    // A non-empty value is shown as the fixed host prefix, a slash and the value
                    // (for example "acme" becomes prefix + "/acme"), and the row becomes editable.
                    Object[] formatArgs = ArrayFactory.newObjectArray();
                    formatArgs[0] = "https://wa.me";
                    formatArgs[1] = str;
                    this.waPageLinkField.setText(String.format("%s/%s", formatArgs));
                    this.waPageLinkField.setEditable(true);
                }
                FormFieldText formFieldText = this.waPageLinkField;
                // The verified icon is added only when pageLinkVerified is TRUE; this branch does
                // not reset the icon.
                if (VisibilityUtils.valueEquals(this.viewModel.pageLinkVerified, Boolean.TRUE)) {
                    formFieldText.setIcon(R.drawable.ic_verified_blue);
                }
                // Showing the page-link row always hides the custom URL row, so at most one of the
                // two link rows is visible after this branch.
                this.waPageLinkField.setVisibility(View.VISIBLE);
                this.waPageLinkDivider.setVisibility(View.VISIBLE);
                this.customUrlField.setVisibility(View.GONE);
                this.customUrlDivider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Toolbar setUpToolbar() {
        ParallaxImageLayout parallaxImageLayout = this.rootLayout;
        // onCreate must assign rootLayout before calling this method, or the precondition fails
        // with this message.
        Preconditions.checkNotNull(parallaxImageLayout, "You did not call initRootLayout");
        parallaxImageLayout.setToolbarColor(CoroutineHelpers.getToolbarColor(this));
        Toolbar toolbar = this.rootLayout.toolbar;
        // The title is cleared because the parallax layout supplies its own header.
        toolbar.setTitle("");
        toolbar.dismissPopupMenus();
        setSupportActionBar(toolbar);
        ActivityUtils.setUpActionBar(this);
        // The back icon is set through a helper that also receives the current locale.
        CollectionUtils2.setNavigationIcon(this, toolbar, this.adsLocale, R.drawable.ic_back_shadow);
        return toolbar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request codes are handled as follows: 10 is the custom URL result, 1003 refreshes the
        // business name, 1004 carries a picked address, and every other code goes to formHelper
        // and then to the superclass. Only that last branch calls super.
        if (requestCode != 10) {
            if (requestCode == 1003) {
                // RESULT_OK re-reads the business name into whichever name view the current layout
                // has; any other result code changes nothing.
                if (resultCode == -1) {
                    FormFieldText formFieldText = this.nameField;
                    if (formFieldText != null) {
                        formFieldText.setText(ContactNameFormatter.getBusinessName(this.meManager));
                    }
                    TextEmojiLabel textEmojiLabel = this.lockedNameLabel;
                    if (textEmojiLabel != null) {
                        textEmojiLabel.setText(ContactNameFormatter.getBusinessName(this.meManager));
                        return;
                    }
                    return;
                }
                return;
            } else if (requestCode != 1004) {
                this.formHelper.handleActivityResult(requestCode, resultCode, intent);
                super.onActivityResult(requestCode, resultCode, intent);
                return;
            } else if (resultCode == -1 && intent != null) {
                Bundle bundleExtra = intent.getBundleExtra("data");
                Preconditions.requireNonNull(bundleExtra);
                Parcelable parcelable = bundleExtra.getParcelable("streetLevelAddress");
                Preconditions.requireNonNull(parcelable);
                this.streetAddress = (StreetAddress) parcelable;
                BusinessProfileAddressView businessProfileAddressView = this.addressView;
                StreetAddress streetAddress = this.streetAddress;
                // The display text is built from street, city and postal code, and the map view is
                // centred on the address's latitude and longitude.
                String formattedAddress = AddressFormatter.format(this, streetAddress.street, streetAddress.location.city, streetAddress.postalCode);
                GeoPoint location = this.streetAddress.location;
                businessProfileAddressView.setAddress(this.addressStore, location.latitude, location.longitude, formattedAddress);
                Bundle bundleExtra2 = intent.getBundleExtra("data");
                Preconditions.requireNonNull(bundleExtra2);
                Parcelable parcelable2 = bundleExtra2.getParcelable("businessMapState");
                Preconditions.requireNonNull(parcelable2);
                this.businessMapState = (BusinessMapState) parcelable2;
                return;
            } else {
                return;
            }
        }
        // After the custom URL flow returns OK, the chip and the field are recomputed from whether
        // the view model now holds a custom URL; editable means a URL exists.
        if (resultCode == -1) {
            CustomUrlFormField customUrlFormField = this.customUrlField;
            int hasUrl = CollectionUtils.hasValue(this.viewModel.getCustomUrl()) ? 1 : 0;
            CustomUrlUpsellChip customUrlUpsellChip = customUrlFormField.upsellChip;
            customUrlUpsellChip.setVisibility(IntentUtils.goneIf(hasUrl));
            customUrlUpsellChip.eligible = hasUrl != 0;
            customUrlFormField.setEditable(hasUrl != 0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityToolbarUtils.setTitle(this, R.string.APKTOOL_DUMMYVAL_0x7f120a10);
        // The parallax layout becomes the content view and is kept in rootLayout before
        // setUpToolbar runs below.
        View rootView = getLayoutInflater().inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e07ac, (ViewGroup) null, false);
        Preconditions.assertNonNull(rootView);
        setContentView(this.rootLayout = (ParallaxImageLayout) rootView);
        // Header content is added as a non-selectable list header, so the form scrolls as part of
        // the list.
        this.rootLayout.listView.addHeaderView(getLayoutInflater().inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0434, (ViewGroup) null, false), (Object) null, false);
        ViewStub findViewStub = ViewUtils.findViewStub(this, R.id.business_fields_stub);
        // One of three field layouts is chosen: the original one while flag 6337 is off, or, with
        // the flag on, a locked or unlocked variant. Every lookup below depends on which one was
        // inflated.
        findViewStub.setLayoutResource(featureFlags.isEnabled(6337) ? ButtonHelper.isProfileEditLocked(this) ? R.layout.APKTOOL_DUMMYVAL_0x7f0e01bb : R.layout.APKTOOL_DUMMYVAL_0x7f0e01bc : R.layout.APKTOOL_DUMMYVAL_0x7f0e01b9);
        findViewStub.inflate();
        ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.APKTOOL_DUMMYVAL_0x7f0e0435, (ViewGroup) null, false);
        Preconditions.assertNonNull(imageView);
        this.rightView = imageView;
        ImageView imageView2 = this.rightView;
        ShimmerViewFinder.setImageTint(ColorResolver.getColorStateList(this, R.color.APKTOOL_DUMMYVAL_0x7f0600f0), imageView2);
        Checks.hideChild(this.rootLayout, R.id.top_divider);
        // Click action 35 is bound to the right-hand image before it is handed to the root layout.
        ActionClickListener.attachTo(this.rightView, this, 35);
        this.rootLayout.setRightView(this.rightView);
        ParallaxImageLayout parallaxImageLayout = this.rootLayout;
        View findViewById = findViewById(R.id.edit_business_profile_header_spacer);
        parallaxImageLayout.headerSpacer = findViewById;
        // The header spacer takes a 16:9 share of the screen width, capped by the screen height.
        float ratio = 0.5625f;
        // Example: a 1080 by 1920 screen gives 1080 × 0.5625 = 607.5, truncated to 607, and
        // min(607, 1920) = 607 as the spacer height.
        Point point = new Point();
        AnimationUtils.getDefaultDisplay(VisibilityUtils.getContextOf(parallaxImageLayout)).getSize(point);
        int width = point.x;
        int height = point.y;
        findViewById.setVisibility(0);
        ActivityToolbarUtils.setLayoutSize(findViewById, -1, Math.min((int) (width * ratio), height));
        ListView listView = parallaxImageLayout.listView;
        LayoutObserver.attach(listView.getViewTreeObserver(), parallaxImageLayout, 9);
        int marginX = VisibilityUtils.getDimension(parallaxImageLayout, R.dimen.APKTOOL_DUMMYVAL_0x7f07000e);
        int marginY = VisibilityUtils.getDimension(parallaxImageLayout, R.dimen.APKTOOL_DUMMYVAL_0x7f07000e);
        parallaxImageLayout.titleMarginX = marginX;
        parallaxImageLayout.titleMarginY = marginY;
        // Only in portrait are the title margins scaled by the square of the scroll fraction. For
        // example, a margin of 16 at fraction 0.5 becomes 16 × 0.25 = 4; at fraction 0 nothing is
        // applied.
        if (parallaxImageLayout.getWidth() < parallaxImageLayout.getHeight()) {
            float fraction = parallaxImageLayout.scrollFraction;
            if (fraction > 0.0f) {
                int scaledX = (int) ((parallaxImageLayout.titleMarginX * fraction) * fraction);
                int scaledY = (int) ((parallaxImageLayout.titleMarginY * fraction) * fraction);
                AdsLocale locale = parallaxImageLayout.locale;
                TextEmojiLabel textEmojiLabel = parallaxImageLayout.titleView;
                LocaleTextUtils.setMargins(textEmojiLabel, locale, scaledX, scaledY);
            }
        }
        Context context = parallaxImageLayout.getContext();
        // ListView shows header views only once an adapter is set, so an empty adapter is attached
        // to display the header form.
        listView.setAdapter(new ArrayAdapter(context, 0));
        setUpWindow();
        setUpToolbar();
        this.addressField = (FormFieldText) findViewById(R.id.business_address);
        // On the locked layout the address field gets no click handler; it is locked near the end
        // of onCreate instead.
        if (!ButtonHelper.isProfileEditLocked(this)) {
            ActionClickListener.attachTo(this.addressField, this, 39);
        }
        this.addressView = (BusinessProfileAddressView) findViewById(R.id.edit_business_profile_address_view);
        this.serviceAreaField = (BusinessProfileServiceFormField) findViewById(R.id.business_service_area);
        if (!ButtonHelper.isProfileEditLocked(this)) {
            ActionClickListener.attachTo(this.serviceAreaField, this, 22);
        }
        this.addressContainer = ViewUtils.findViewGroup(this, R.id.edit_business_profile_address_view_container);
        // updateAddressVisibility needs both addressContainer and addressField, so it runs only
        // after both lookups.
        updateAddressVisibility();
        ImageView profilePictureView = ViewFinder2.findImageView(this, R.id.profile_picture_image);
        ImageView pictureView = ViewFinder2.findImageView(this, R.id.picture);
        pictureView.setImageBitmap(null);
        ProfilePictureLoader profilePictureLoader = new ProfilePictureLoader(pictureView, profilePictureView, this);
        MeManager meManager = this.meManager;
        MediaHelper mediaHelper = this.mediaHelper;
        ProfileMediaHelper profileMediaHelper = new ProfileMediaHelper(this);
        ObserverRegistry observerRegistry = this.observerRegistry;
        ProfileEditorCache profileEditorCache = this.editorCache;
        ProfileEventTracker profileEventTracker = this.eventTracker;
        ProfileValidator profileValidator = this.profileValidator;
        ProfileManager profileManager = this.profileManager;
        // The presenter gathers the picture views, media helpers, validator, tracker and cache; it
        // later receives unmatched activity results and is torn down in onDestroy.
        ProfileFormPresenter profileFormPresenter = new ProfileFormPresenter(this, meManager, profileMediaHelper, profileManager, profilePictureLoader, mediaHelper, observerRegistry, profileValidator, profileEventTracker, profileEditorCache);
        this.formHelper = profileFormPresenter;
        if (!ButtonHelper.isProfileEditLocked(this)) {
            this.categoryView = (CategoryView) findViewById(R.id.business_categories);
            // A category tap goes through the same route as field id 2 in openFieldEditor.
            this.categoryView.setOnClickListener(view -> openFieldEditor(2));
            this.nameField = (FormFieldText) findViewById(R.id.business_name);
        } else {
            this.lockedNameLabel = ViewUtils.findEmojiLabel(this, R.id.locked_business_name);
            this.lockedCategoryText = ViewFinder2.findWaTextView(this, R.id.locked_business_category);
        }
        this.customUrlField = (CustomUrlFormField) findViewById(R.id.custom_url);
        this.customUrlDivider = findViewById(R.id.custom_url_section_divider);
        this.aboutField = (FormFieldText) findViewById(R.id.business_about);
        this.descriptionField = (FormFieldText) findViewById(R.id.business_description);
        // The description field uses the same input-type bits as the description bottom sheet in
        // openFieldEditor.
        this.descriptionField.setInputType(147457);
        ActionClickListener.attachTo(this.descriptionField, this, 23);
        this.emailField = (FormFieldText) findViewById(R.id.business_email);
        if (!ButtonHelper.isProfileEditLocked(this)) {
            ActionClickListener.attachTo(this.emailField, this, 24);
        }
        this.website1Field = (FormFieldText) findViewById(R.id.business_website_1);
        if (!ButtonHelper.isProfileEditLocked(this)) {
            ActionClickListener.attachTo(this.website1Field, this, 25);
        }
        this.website2Field = (FormFieldText) findViewById(R.id.business_website_2);
        if (!ButtonHelper.isProfileEditLocked(this)) {
            ActionClickListener.attachTo(this.website2Field, this, 26);
        }
        this.businessHoursField = (BusinessHoursEditField) findViewById(R.id.business_hours_edit);
        ActionClickListener.attachTo(this.businessHoursField, this, 27);
        // Cleared first so the list holds exactly these two fields, in this order.
        this.websiteFields.clear();
        this.websiteFields.add(this.website1Field);
        this.websiteFields.add(this.website2Field);
        this.waPageLinkField = (FormFieldText) findViewById(R.id.wa_page_link);
        this.waPageLinkDivider = findViewById(R.id.wa_page_link_section_divider);
        this.priceTierField = (FormFieldText) findViewById(R.id.price_tier_edit);
        ActionClickListener.attachTo(this.priceTierField, this, 28);
        this.priceTierDivider = findViewById(R.id.price_tier_divider);
        if (!ButtonHelper.isProfileEditLocked(this)) {
            this.addWebsiteButton = findViewById(R.id.btn_add_website);
            ActionClickListener.attachTo(this.addWebsiteButton, this, 29);
        }
        this.upiSection = findViewById(R.id.row_upi_section);
        this.upiHeader = findViewById(R.id.row_upi_header);
        // The UPI header and row are always hidden here.
        this.upiSection.setVisibility(8);
        this.upiHeader.setVisibility(8);
        if (!ButtonHelper.isProfileEditLocked(this)) {
            this.nameField.setText(ContactNameFormatter.getBusinessName(this.meManager));
            ActionClickListener.attachTo(this.nameField, this, 31);
        } else {
            this.lockedNameLabel.setText(ContactNameFormatter.getBusinessName(this.meManager));
        }
        // Companion devices read the "username_creation_supported_on_primary" preference,
        // defaulting to false; other devices use flag 4745. When enabled, the section title is
        // renamed, the username row and divider are shown, and the username value is observed with
        // id 244.
        if (this.meManager.isCompanion() ? this.profileSettingsStore.getPreferences().getBoolean("username_creation_supported_on_primary", false) : featureFlags.isEnabled(4745)) {
            ProfileSectionDivider profileSectionDivider = (ProfileSectionDivider) findViewById(R.id.business_about_divider_title);
            String string = getString(R.string.APKTOOL_DUMMYVAL_0x7f121e11);
            profileSectionDivider.setText(string);
            this.usernameField = (FormFieldText) findViewById(R.id.business_username);
            this.usernameField.setVisibility(0);
            Clock.setViewVisibility(this, R.id.business_username_divider, 0);
            UsernameViewModel usernameViewModel = (UsernameViewModel) FileUtil.viewModelProvider(this).get(UsernameViewModel.class);
            Clock.observe(this, usernameViewModel.getUsername(), 244);
        }
        FormFieldText formFieldText = (FormFieldText) findViewById(R.id.business_phone_number);
        String phoneNumber = this.adsLocale.formatNumber(PhoneFormatter.format(MeManager.getMe(this.meManager)));
        // Locked layout: the editable phone row is hidden and the number goes into the locked row.
        // Unlocked with a known user: the number is shown with click action 40. Unlocked with no
        // user: the row is left untouched.
        if (ButtonHelper.isProfileEditLocked(this)) {
            formFieldText.setVisibility(8);
            ((FormFieldText) ShimmerViewFinder.requireViewById(this.rootLayout, R.id.locked_business_phone_number)).setText(phoneNumber);
        } else if (MeManager.getMe(this.meManager) != null) {
            formFieldText.setText(phoneNumber);
            ActionClickListener.attachTo(formFieldText, this, 40);
        }
        this.aboutField.setText(this.profileCache.getAbout());
        ActionClickListener.attachTo(this.aboutField, this, 41);
        this.observerRegistry.register(this.contactObserver);
        // Each website field gets a watcher for later edits. Text already present is normalized
        // and linked right away, because the watcher fires only on changes.
        for (FormFieldText websiteField : (List<FormFieldText>) this.websiteFields) {
            WebsiteLinkWatcher websiteLinkWatcher = new WebsiteLinkWatcher(websiteField);
            websiteField.editText.addTextChangedListener(new TextWatcherAdapter(websiteLinkWatcher, 2));
            String text = websiteField.getText();
            if (!TextUtils.isEmpty(text)) {
                websiteLinkWatcher.updateLink(Uri.parse(UrlUtils.normalize(text)));
            }
        }
        // The second website row starts hidden when empty, and disableDivider must run after this,
        // because it reads that visibility.
        int empty = TextUtils.isEmpty(this.website2Field.getText()) ? 1 : 0;
        this.website2Field.setVisibility(IntentUtils.goneIf(empty));
        disableDivider();
        this.mediaCard = (CatalogMediaCard) findViewById(R.id.edit_business_catalog_media_card);
        View detailsCard = findViewById(R.id.edit_business_details_card);
        // The details card is hidden when the user part of the current jid is not a supported
        // user.
        detailsCard.setVisibility(!ProfileJidUtils.isSupportedUser(MeManager.getPhoneUserJid(this.meManager).user) ? 8 : 0);
        ActionClickListener.attachTo(detailsCard, this, 42);
        PhoneUserJid meJid = MeManager.getPhoneUserJid(this.meManager);
        // The view model is built only here, after all views exist, because its observers below
        // update those views.
        this.viewModel = ViewModelProviderHelper.createProfileViewModel(this, this.viewModelFactory, meJid);
        Clock.observe(this, this.viewModel.profileData, 245);
        // profileData has two observers: one with id 245, and one result observer that also
        // receives the saved-state bundle.
        this.viewModel.profileData.observe(this, new ProfileResultObserver(bundle, 1, this));
        ClickBinder.bind(this.customUrlField, this, 46);
        ClickBinder.bind(this.waPageLinkField, this, 47);
        // The shop state is observed only while the view model's flag 2582 is off.
        if (!this.viewModel.featureFlags.isEnabled(2582)) {
            Clock.observe(this, this.viewModel.shopState, 246);
        }
        Clock.observe(this, this.viewModel.pageLinkVerified, 247);
        EditBusinessProfileViewModel editBusinessProfileViewModel2 = this.viewModel;
        // Asks the view model's task runner to run task 17 before the custom-URL observer is
        // attached.
        ProfileDataBinder.dispatch(editBusinessProfileViewModel2.taskRunner, editBusinessProfileViewModel2, 17);
        Clock.observe(this, this.viewModel.customUrlAllowed, 243);
        EditBusinessProfileViewModel editBusinessProfileViewModel3 = this.viewModel;
        ChatSettings chatSettings = editBusinessProfileViewModel3.taskRunner;
        ProfileSaver profileSaver = this.profileSaver;
        ProfileCardController profileCardController = this.profileCardController;
        // Task 40 gets a helper built from a contact listener, the card controller and the saver.
        ProfileLiveDataBinder.dispatch(chatSettings, editBusinessProfileViewModel3, new LinkActionsHelper(new ContactProviderListener(this, 1), profileCardController, profileSaver), 40);
        this.sectionController.logEvent(1);
        this.shopDisabledView = (ShopDisabledView) findViewById(R.id.shop_disabled_view);
        this.advertiseFragment = (AdvertiseBusinessProfileFragment) getSupportFragmentManager().findFragmentById(R.id.advertise_profile_fragment);
        // On the locked layout the address, service-area, website and email fields are locked, and
        // a learn-more label is turned into a link.
        if (ButtonHelper.isProfileEditLocked(this)) {
            this.addressField.lock();
            this.serviceAreaField.lock();
            this.website1Field.lock();
            this.website2Field.lock();
            this.emailField.lock();
            TextEmojiLabel learnMoreLabel = ViewUtils.findEmojiLabel(this, R.id.locked_profile_learn_more);
            LinkTextFormatter linkTextFormatter = this.linkTextFormatter;
            Context labelContext = learnMoreLabel.getContext();
            // The "learn-more" placeholder key ties the formatted text to the FAQ URI in linkUrls,
            // and the paired runnable handles the click.
            String learnMoreText = ActionRequestBuilder.formatString(this, "learn-more", new Object[1], 0, R.string.APKTOOL_DUMMYVAL_0x7f121477);
            String[] linkKeys = {"learn-more"};
            String[] linkUrls = {CoroutineHelpers.getFaqUri(this.profileRepository, "880640793788306").toString()};
            SpannableString linkedText = linkTextFormatter.createLinkedText(labelContext, learnMoreText, new Runnable[]{new ClickRunnable(7)}, linkKeys, linkUrls);
            Checks.setLinkMovementMethod(learnMoreLabel);
            learnMoreLabel.setText(linkedText);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate before the form helper and the media card are
        // released.
        this.observerRegistry.unregister(this.contactObserver);
        ProfileFormHelper profileFormHelper = this.formHelper;
        profileFormHelper.onDestroy();
        this.mediaCard.release();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Item 11 clears the form on screen: address, description, hours (both the state and the
        // field), email, each website and price tier. Name, about and the view model are not
        // touched, and true consumes the event.
        if (menuItem.getItemId() == 11) {
            this.addressField.setText("");
            this.descriptionField.setText("");
            this.operatingHours = null;
            this.businessHoursField.setContentConfig(null);
            this.emailField.setText("");
            for (FormFieldText formFieldText : (List<FormFieldText>) this.websiteFields) {
                formFieldText.setText("");
            }
            this.priceTierField.setText("");
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        EditBusinessProfileViewModel editBusinessProfileViewModel = this.viewModel;
        ChatSettings taskRunner = editBusinessProfileViewModel.taskRunner;
        // Every start queues task 19 and then task 18 on the view model's task runner, in that
        // order.
        ProfileDataBinder.dispatch(taskRunner, editBusinessProfileViewModel, 19);
        ProfileDataBinder.dispatch(taskRunner, editBusinessProfileViewModel, 18);
    }
}
