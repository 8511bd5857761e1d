/*
 * Routes clicks from many business-profile, product, greeting, map, hours and quick-reply screens
 * through one listener class. Each instance pairs an integer action id with a target object.
 * onClick switches on the id, casts the target to the type that branch expects, and then starts an
 * activity, shows a dialog or calls a method on the target. attachTo binds a fresh listener to a
 * view, so the id and the target must be chosen together: a target of the wrong type fails at the
 * cast. Cases 8 and 9 break out to a shared tail after the switch that opens the country-of-origin
 * picker, and every other case returns inside the switch.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.lanvedor.RequestPermissionActivity;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.biz.education.VerifiedBusinessEducationBottomSheet;
import com.lanvedor.businessgreeting.view.GreetingAudienceActivity;
import com.lanvedor.businessgreeting.view.GreetingMessageSettingsActivity;
import com.lanvedor.businessproduct.view.activity.BizProductActivity;
import com.lanvedor.businessproduct.view.activity.CountryOfOriginActivity;
import com.lanvedor.businessproduct.view.activity.EditProductActivity;
import com.lanvedor.businessproduct.view.activity.ImporterInformationActivity;
import com.lanvedor.businessproduct.view.activity.ImporterInformationEnforcedActivity;
import com.lanvedor.businessprofileaddress.EditBusinessAddressActivity;
import com.lanvedor.businessprofileaddress.SetBusinessAddressActivity;
import com.lanvedor.businessprofileaddress.location.BusinessLocationPickerWithFacebookMaps;
import com.lanvedor.businessprofileaddress.location.BusinessLocationPickerWithGoogleMaps;
import com.lanvedor.businessprofileaddress.location.BusinessMapView;
import com.lanvedor.businessprofilecategory.EditBusinessCategoryActivity;
import com.lanvedor.businessprofileedit.BusinessHoursDayView;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;
import com.lanvedor.businessprofileedit.view.EditProfileOrCoverDialogFragment;
import com.lanvedor.businessquickreply.QuickReplySettingsOverLimitDialogFragment;
import com.lanvedor.businessquickreply.edit.view.activity.QuickReplySettingsEditActivity;
import com.lanvedor.businessquickreply.settings.view.activity.QuickReplySettingsActivity;
import com.lanvedor.businessquickreply.settings.viewmodel.QuickReplyViewModel;
import com.lanvedor.businessregistration.ChangeBusinessNameActivity;
import com.lanvedor.businessregistration.ChangeBusinessNameActivity$ConfirmNameChangeDialogFragment;
import com.lanvedor.businessregistration.ChangeBusinessNameActivity$NetworkUnavailableFragment;
import com.lanvedor.businessregistration.MbsMigrationRegistrationActivity;
import com.lanvedor.businessregistration.MigrateFromConsumerDirectlyActivity;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.profile.SetUsernameBottomSheet;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The listener holds only the two fields below, so one instance serves one view and action pair.
 * The same target can back several listeners that use different ids.
 */
public class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and is fixed at construction. Ids with no case of their
     * own, such as 22 or 39, fall to the default branch, which treats the target as the profile
     * editor.
     */
    public final int actionId;
    /**
     * Its runtime type must match what the branch for actionId casts to. For example, ids 16 and
     * 17 need a BusinessMapView and id 44 needs a QuickReplySettingsActivity. The field is public
     * and not final, so it can be swapped after construction.
     */
    public Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Replaces any click listener already on the view with a new instance. The view is the only
     * holder of that instance.
     */
    public static void attachTo(View view, Object target, int actionId) {
        view.setOnClickListener(new ActionClickListener(target, actionId));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These three locals are assigned only by cases 8 and 9, which break instead of returning.
        // Every other path returns, so the locals are read only in the tail after the switch.
        BaseActivityHost host;
        ActivityUtils activityUtils;
        ImporterInfo importerInfo;
        switch (this.actionId) {
            case 0:
                // Passes request code 201, so any result is delivered to the target activity.
                ActivityRequests.start((Activity) this.target, 201);
                return;
            case 1:
                GreetingMessageSettingsActivity greetingMessageSettingsActivity = (GreetingMessageSettingsActivity) this.target;
                int i = greetingMessageSettingsActivity.distributionMode;
                List list = greetingMessageSettingsActivity.jids;
                Intent createIntent = FutureFactory.createIntent(greetingMessageSettingsActivity, GreetingAudienceActivity.class);
                // The audience jids go into the intent only when the list is non-empty, so an
                // empty audience means the extra is absent rather than an empty array. The
                // distribution mode is always sent.
                if (!list.isEmpty()) {
                    createIntent.putStringArrayListExtra("jids", IntentExtrasUtils.toStringList(list));
                }
                createIntent.putExtra("distribution_mode", i);
                // Opens the audience screen for a result with request code 100.
                greetingMessageSettingsActivity.startActivityForResult(createIntent, 100);
                return;
            case 2:
                ((GreetingMessageSettingsActivity) this.target).optionButton.performClick();
                return;
            case 3:
                ((ChatMessageController) this.target).refresh();
                return;
            case 4:
                BizProductActivity bizProductActivity = (BizProductActivity) this.target;
                // The event is logged first. The same code 17 is then wrapped with the section in
                // the ProductEvent that the runner receives.
                bizProductActivity.analytics.logEvent(17, null);
                BizActionRunner bizActionRunner = bizProductActivity.actionRunner;
                AdSection adSection = bizProductActivity.section;
                Assertions.checkNotNull(adSection, 0);
                bizActionRunner.run(bizProductActivity, new ProductEvent(AdDetailsEventKey.DEFAULT, adSection, 17));
                return;
            case 5:
                EditProductActivity editProductActivity = (EditProductActivity) this.target;
                // Routes the click through the activity's own menu handler with its stored menu
                // item, so the button and the toolbar item take the same path. Cases 7 and 10 do
                // the same for the importer screens.
                editProductActivity.onOptionsItemSelected(editProductActivity.menuItem);
                return;
            case 6:
                ((EditProductActivity) this.target).refresh();
                return;
            case 7:
                ImporterInformationActivity importerInformationActivity = (ImporterInformationActivity) this.target;
                importerInformationActivity.onOptionsItemSelected(importerInformationActivity.menuItem);
                return;
            case 8:
                ImporterInformationActivity importerInformationActivity2 = (ImporterInformationActivity) this.target;
                // The activity itself acts as host for the shared country-picker tail after the
                // switch.
                host = importerInformationActivity2;
                activityUtils = host.activityUtils;
                importerInfo = importerInformationActivity2.importerInfo;
                break;
            case 9:
                ImporterInformationEnforcedActivity importerInformationEnforcedActivity = (ImporterInformationEnforcedActivity) this.target;
                host = importerInformationEnforcedActivity;
                activityUtils = host.activityUtils;
                importerInfo = importerInformationEnforcedActivity.importerInfo;
                break;
            case 10:
                ImporterInformationEnforcedActivity importerInformationEnforcedActivity2 = (ImporterInformationEnforcedActivity) this.target;
                importerInformationEnforcedActivity2.onOptionsItemSelected(importerInformationEnforcedActivity2.menuItem);
                return;
            case 11:
                ClickTarget clickTarget = (ClickTarget) this.target;
                int adapterPosition = clickTarget.getPosition();
                // A position of -1 is treated as no position, and the click is ignored.
                if (adapterPosition != -1) {
                    clickTarget.selectProduct(((ProductListAdapterBase) clickTarget).products.getProductAt(adapterPosition));
                    return;
                }
                return;
            case 12:
                ClickTarget clickTarget2 = (ClickTarget) this.target;
                int adapterPosition2 = clickTarget2.getPosition();
                if (adapterPosition2 != -1) {
                    AdSection productAt = ((ProductListAdapterBase) clickTarget2).products.getProductAt(adapterPosition2);
                    // While loadingState reports loading, the product is handed to openProduct and
                    // the detail screen is not launched from here.
                    if (clickTarget2.loadingState.isLoading()) {
                        clickTarget2.openProduct(productAt);
                        return;
                    }
                    UserJid userJid = clickTarget2.ownerJid;
                    Context context = view.getContext();
                    Intent classNameIntent = JsonUtils.newIntent();
                    // Addresses the detail activity by class name within the current package, not
                    // by class reference.
                    classNameIntent.setClassName(context.getPackageName(), "com.lanvedor.businessproduct.view.activity.BizProductActivity");
                    CollectionIndexProvider collectionIndexProvider = clickTarget2.collectionIndexProvider;
                    // Collection extras are added only when both the provider and a position for
                    // this item exist. Otherwise the detail screen receives no collection index,
                    // product index or collection id.
                    if (collectionIndexProvider != null) {
                        CollectionPosition collectionPosition = collectionIndexProvider.getCollectionPosition(clickTarget2.getPosition());
                        if (collectionPosition != null) {
                            classNameIntent.putExtra("collection_index", collectionPosition.collectionIndex);
                            classNameIntent.putExtra("product_index", collectionPosition.productIndex);
                            classNameIntent.putExtra("collection_id", collectionPosition.collectionId);
                        }
                    }
                    String str = productAt.productName;
                    View view2 = ((ProductListAdapterBase) clickTarget2).anchorView;
                    // The anchor view's current width and height are passed boxed as Integers,
                    // together with the product name. A view that has not been laid out yet
                    // reports 0 for both.
                    ProductDetailLauncher.launch(view.getContext(), classNameIntent, userJid, Integer.valueOf(view2.getWidth()), Integer.valueOf(view2.getHeight()), str, 2, true);
                    return;
                }
                return;
            case 13:
                SetBusinessAddressActivity setBusinessAddressActivity = (SetBusinessAddressActivity) this.target;
                // Without a connection the picker never opens, and the case ends in the warning
                // log and the network_required toast.
                if (ActivityChecker.hasConnection(setBusinessAddressActivity)) {
                    // mapsChecker picks the picker class: the Google Maps picker when
                    // useGoogleMaps is true, the other picker otherwise. The same check is asked
                    // again below to decide on geocoding.
                    Intent createIntent2 = FutureFactory.createIntent(setBusinessAddressActivity, setBusinessAddressActivity.mapsChecker.useGoogleMaps(setBusinessAddressActivity) ? BusinessLocationPickerWithGoogleMaps.class : BusinessLocationPickerWithFacebookMaps.class);
                    Double d = setBusinessAddressActivity.latitude;
                    // Coordinates are sent only when both latitude and longitude are known. If
                    // either one is missing, the address text is geocoded, but only for the Google
                    // Maps picker and a non-empty address. Any other combination opens the picker
                    // with no location extras.
                    if (d == null || setBusinessAddressActivity.longitude == null) {
                        if (setBusinessAddressActivity.mapsChecker.useGoogleMaps(setBusinessAddressActivity) && !TextUtils.isEmpty(setBusinessAddressActivity.addressInput.getText())) {
                            Context applicationContext = setBusinessAddressActivity.getApplicationContext();
                            Locale locale = CurrencyFormatter.getLocale(((BaseActivityWithDependencies) setBusinessAddressActivity).localeSource);
                            Geocoder geocoder = new Geocoder(applicationContext, locale);
                            String text = setBusinessAddressActivity.addressInput.getText();
                            // The prepared intent goes to the callback, the task is kept in
                            // geocodeTask, and the task runs on the activity's executor. This
                            // branch returns without calling startActivityForResult, so the intent
                            // travels on only through the callback.
                            GeocodeCallback geocodeCallback = new GeocodeCallback(createIntent2, 0, setBusinessAddressActivity);
                            AddressGeocodeTask addressGeocodeTask = new AddressGeocodeTask(geocoder, geocodeCallback, text);
                            setBusinessAddressActivity.geocodeTask = addressGeocodeTask;
                            ((BaseActivityWithDependencies) setBusinessAddressActivity).executor.execute(addressGeocodeTask, new Void[0]);
                            return;
                        }
                    } else {
                        // Example: with latitude 12.5 and longitude 77.6 both set, both extras are
                        // added. ARG_FULL_ADDRESS is added only if the address input has text.
                        createIntent2.putExtra("ARG_LATITUDE", d);
                        createIntent2.putExtra("ARG_LONGITUDE", setBusinessAddressActivity.longitude);
                        if (!TextUtils.isEmpty(setBusinessAddressActivity.addressInput.getText())) {
                            createIntent2.putExtra("ARG_FULL_ADDRESS", setBusinessAddressActivity.addressInput.getText());
                        }
                    }
                    // The picker's result returns to the activity with request code 1000.
                    setBusinessAddressActivity.startActivityForResult(createIntent2, 1000);
                    return;
                }
                Log.w("editbusinessprofile/map-on-click/no connection");
                setBusinessAddressActivity.showErrorToast(R.string.network_required);
                return;
            case 14:
                BusinessLocationPickerWithFacebookMaps businessLocationPickerWithFacebookMaps = (BusinessLocationPickerWithFacebookMaps) this.target;
                // The map shows the device location, moves its camera and starts location updates
                // only when checkPermission returns true. On false this click does nothing more.
                // The value 34 is passed along with the permission strings.
                if (RequestPermissionActivity.checkPermission(businessLocationPickerWithFacebookMaps, businessLocationPickerWithFacebookMaps.permissionsHelper, R.string.permission_location_access, R.string.permission_location_access, 34)) {
                    businessLocationPickerWithFacebookMaps.mapHelper.showMyLocation();
                    businessLocationPickerWithFacebookMaps.mapHelper.updateCamera();
                    businessLocationPickerWithFacebookMaps.locationHelper.start();
                    return;
                }
                return;
            case 15:
                BusinessLocationPickerWithGoogleMaps businessLocationPickerWithGoogleMaps = (BusinessLocationPickerWithGoogleMaps) this.target;
                // Same flow as case 14, using the Google Maps picker's helpers.
                if (RequestPermissionActivity.checkPermission(businessLocationPickerWithGoogleMaps, businessLocationPickerWithGoogleMaps.permissionsHelper, R.string.permission_location_access, R.string.permission_location_access, 34)) {
                    businessLocationPickerWithGoogleMaps.mapHelper.showMyLocation();
                    businessLocationPickerWithGoogleMaps.mapHelper.updateCamera();
                    businessLocationPickerWithGoogleMaps.locationHelper.start();
                    return;
                }
                return;
            case 16:
                BusinessMapView businessMapView = (BusinessMapView) this.target;
                // Flips the preview flag, so true becomes false and false becomes true. The change
                // goes through the setter rather than a direct field write.
                businessMapView.setMapPreviewToggle(!businessMapView.mapPreview);
                return;
            case 17:
                BusinessMapView businessMapView2 = (BusinessMapView) this.target;
                // The branch has three outcomes. Missing pin coordinates report an unknown
                // autofill error. No network reports network_required. Otherwise the picker opens
                // at the pin. Each error is shown only when a listener is attached, but the
                // warning is logged either way.
                if (businessMapView2.pinCoordinates == null) {
                    Log.w("smb/businessMapView/map-on-click/null pinCoordinates");
                    MapPinListener mapPinListener = businessMapView2.pinListener;
                    if (mapPinListener != null) {
                        mapPinListener.showError(R.string.business_map_autofill_error_unknown);
                        return;
                    }
                    return;
                } else if (!businessMapView2.connectivity.isConnected()) {
                    Log.w("smb/businessMapView/map-on-click/no connection");
                    MapPinListener mapPinListener2 = businessMapView2.pinListener;
                    if (mapPinListener2 != null) {
                        mapPinListener2.showError(R.string.network_required);
                        return;
                    }
                    return;
                } else {
                    MapPinListener mapPinListener3 = businessMapView2.pinListener;
                    if (mapPinListener3 != null) {
                        LatLng latLng = businessMapView2.pinCoordinates;
                        if (latLng != null) {
                            // The listener is cast to the address editor activity, so any other
                            // MapPinListener implementation fails here.
                            EditBusinessAddressActivity editBusinessAddressActivity = (EditBusinessAddressActivity) mapPinListener3;
                            Intent createIntent3 = FutureFactory.createIntent(editBusinessAddressActivity, editBusinessAddressActivity.mapsChecker.useGoogleMaps(editBusinessAddressActivity) ? BusinessLocationPickerWithGoogleMaps.class : BusinessLocationPickerWithFacebookMaps.class);
                            createIntent3.putExtra("ARG_LATITUDE", latLng.latitude);
                            createIntent3.putExtra("ARG_LONGITUDE", latLng.longitude);
                            String text2 = DraftUtils.getText(editBusinessAddressActivity.streetInput);
                            String text3 = DraftUtils.getText(editBusinessAddressActivity.cityInput);
                            // A full address is built only when both street and city have text.
                            // The state value is passed as read, so a blank state still yields an
                            // address. Example: with street and city filled and state empty,
                            // ARG_FULL_ADDRESS is still set.
                            if (!TextUtils.isEmpty(text2) && !TextUtils.isEmpty(text3)) {
                                createIntent3.putExtra("ARG_FULL_ADDRESS", AddressFormatter.format(editBusinessAddressActivity, text2, text3, DraftUtils.getText(editBusinessAddressActivity.stateInput)));
                            }
                            // The picker's result returns to the address editor with request code
                            // 1.
                            editBusinessAddressActivity.startActivityForResult(createIntent3, 1);
                            return;
                        }
                    }
                    return;
                }
            case 18:
                ((EditBusinessCategoryActivity) this.target).refreshCategories();
                return;
            case 19:
                BusinessHoursDayView businessHoursDayView = (BusinessHoursDayView) this.target;
                // Sets open to the opposite of the toggle's current checked state, so a checked
                // day becomes unchecked and an unchecked day becomes checked.
                businessHoursDayView.setOpen(!businessHoursDayView.openToggle.isChecked());
                return;
            case 20:
                BusinessHoursDayView businessHoursDayView2 = (BusinessHoursDayView) this.target;
                DayHours dayHours = businessHoursDayView2.hoursHolder;
                HoursEntry hoursEntry = new HoursEntry();
                List entries = dayHours.entries;
                // The entries list is created lazily, so a day that never had hours gets its list
                // on the first added range.
                if (entries == null) {
                    entries = ArrayListFactory.newEmptyList();
                    dayHours.entries = entries;
                }
                // Appends a new blank HoursEntry, so two ranges become three. The listener then
                // receives the same list object held by hoursHolder, and the view rebuilds its
                // rows.
                entries.add(hoursEntry);
                HoursListener hoursListener = businessHoursDayView2.listener;
                if (hoursListener != null) {
                    hoursListener.onHoursChanged(businessHoursDayView2.hoursHolder.entries);
                }
                businessHoursDayView2.refreshEntries();
                return;
            case 21:
                Activity activity2 = (Activity) this.target;
                // A custom title view is inflated and given the search-category hint. The builder
                // then lists the about categories, and a pick is handled by the listener created
                // with code 86.
                TextView textView = (TextView) ActionBarHelper.inflate(activity2.getLayoutInflater(), R.layout.about_profile_dialog_title);
                textView.setText(R.string.search_category_hint);
                DialogBuilder create = DialogBuilderFactory.create(activity2);
                DialogParams params = create.params;
                params.setCustomTitle(textView);
                params.setCustomTitle(textView);
                params.setItems(R.array.about_categories, DialogClickListener.create(activity2, 86));
                ActivityComponentHelper.show(create);
                return;
            case 23:
                ((EditBusinessProfileActivity) this.target).openFieldEditor(1);
                return;
            case 24:
                ((EditBusinessProfileActivity) this.target).openFieldEditor(5);
                return;
            case 25:
                ((EditBusinessProfileActivity) this.target).openFieldEditor(6);
                return;
            case 26:
                ((EditBusinessProfileActivity) this.target).openFieldEditor(7);
                return;
            case 27:
                ((EditBusinessProfileActivity) this.target).openFieldEditor(4);
                return;
            case 28:
                ((EditBusinessProfileActivity) this.target).openFieldEditor(10);
                return;
            case 29:
                EditBusinessProfileActivity editBusinessProfileActivity6 = (EditBusinessProfileActivity) this.target;
                Iterator<View> it = editBusinessProfileActivity6.websiteFields.iterator();
                // Reveal the first hidden section only
                while (it.hasNext()) {
                    View next = ArgUtils.next(it);
                    // Any visibility other than 0 (View.VISIBLE) counts as hidden, whether
                    // INVISIBLE or GONE. The first such field is shown and the loop stops, so each
                    // click reveals at most one field.
                    if (next.getVisibility() != 0) {
                        next.setVisibility(0);
                        break;
                    }
                }
                // Runs even when no hidden field was found, for example once every website field
                // is already visible.
                editBusinessProfileActivity6.disableDivider();
                return;
            case 30:
                EditBusinessProfileActivity editBusinessProfileActivity = (EditBusinessProfileActivity) this.target;
                StreetAddress streetAddress = editBusinessProfileActivity.streetAddress;
                // Without a street address nothing opens, and the error is only logged.
                if (streetAddress == null) {
                    Log.e(ArrayListFactory.formatMessage("EditBusinessProfile: Address was found to be null"));
                    return;
                }
                BusinessMapState businessMapState = editBusinessProfileActivity.businessMapState;
                // When the activity holds no map state, one is rebuilt from JSON saved in
                // preferences under smb_business_address_map_state. A missing or empty string
                // leaves the state null.
                if (businessMapState == null) {
                    try {
                        SharedPreferences preferences = NullCheckHelper.getPreferences(editBusinessProfileActivity);
                        businessMapState = null;
                        GeoPoint geoPoint = null;
                        String string = preferences.getString("smb_business_address_map_state", null);
                        if (!TextUtils.isEmpty(string)) {
                            JSONObject jSONObject = new JSONObject(string);
                            JSONObject optJSONObject = jSONObject.optJSONObject("address");
                            // The address object is optional: without it the state carries a null
                            // point. For a missing latitude or longitude, optDouble yields NaN.
                            // The city id and city name both pass through requireNonEmpty.
                            if (optJSONObject != null) {
                                String optString = optJSONObject.optString("cityId");
                                Checks.requireNonEmpty(optString);
                                String optString2 = optJSONObject.optString("cityName");
                                Checks.requireNonEmpty(optString2);
                                geoPoint = PinAddressFactory.create(optJSONObject.optDouble("latitude"), optJSONObject.optDouble("longitude"), optString, optString2);
                            }
                            // getBoolean throws JSONException when mapPreview is absent or not a
                            // boolean. The catch then only logs it, and the state stays null even
                            // if a point was already built.
                            boolean z = jSONObject.getBoolean("mapPreview");
                            businessMapState = new BusinessMapState(geoPoint, z);
                        }
                    } catch (JSONException e) {
                        Log.e(e);
                    }
                }
                // Both parcelables, including a map state that may be null, travel in one nested
                // bundle under the key data. The address editor returns with request code 1004.
                Bundle newBundle = ArrayListFactory.newBundle();
                newBundle.putParcelable("streetLevelAddress", streetAddress);
                newBundle.putParcelable("businessMapState", businessMapState);
                Intent createIntent4 = FutureFactory.createIntent(editBusinessProfileActivity, EditBusinessAddressActivity.class);
                createIntent4.putExtra("data", newBundle);
                editBusinessProfileActivity.startActivityForResult(createIntent4, 1004);
                return;
            case 31:
                ((BaseActivityWithDependencies) this.target).startActivityForResult(FutureFactory.createIntent((BaseActivityWithDependencies) this.target, ChangeBusinessNameActivity.class), 1003);
                return;
            case 32:
                Context context2 = (Context) this.target;
                Intent newIntent = JsonUtils.newIntent();
                // This linked-accounts launch is the only one of the three that carries an extra.
                // The two below start their screens with none.
                newIntent.putExtra("arg_entrypoint", 0);
                newIntent.setClassName(context2.getPackageName(), "com.lanvedor.connectedaccounts.ConnectedAccountsActivity");
                context2.startActivity(newIntent);
                return;
            case 33:
                Context context3 = (Context) this.target;
                Intent newIntent2 = JsonUtils.newIntent();
                newIntent2.setClassName(context3.getPackageName(), "com.lanvedor.connectedaccounts.fb.FacebookLinkedAccountActivity");
                context3.startActivity(newIntent2);
                return;
            case 34:
                Context context4 = (Context) this.target;
                Intent newIntent3 = JsonUtils.newIntent();
                newIntent3.setClassName(context4.getPackageName(), "com.lanvedor.connectedaccounts.ig.InstagramLinkedAccountActivity");
                context4.startActivity(newIntent3);
                return;
            case 35:
                EditBusinessProfileActivity editBusinessProfileActivity2 = (EditBusinessProfileActivity) this.target;
                // When the profile is not restricted, a dialog for editing the profile or cover
                // image is shown. Otherwise the pager switches straight to page 1.
                if (!ComponentHelper.isRestricted(editBusinessProfileActivity2)) {
                    editBusinessProfileActivity2.showDialog(new EditProfileOrCoverDialogFragment());
                    return;
                }
                editBusinessProfileActivity2.pager.selectPage(1);
                return;
            case 36:
                EditBusinessProfileActivity editBusinessProfileActivity3 = (EditBusinessProfileActivity) this.target;
                PhoneUserJid phoneJid = MeProvider.getPhoneJid(editBusinessProfileActivity3.meManager);
                // The user's phone jid is checked first, then stored in the bottom sheet's
                // arguments under biz_owner_jid.
                Assertions.checkNotNull(phoneJid, 0);
                VerifiedBusinessEducationBottomSheet verifiedBusinessEducationBottomSheet = new VerifiedBusinessEducationBottomSheet();
                Bundle newBundle2 = ArrayListFactory.newBundle();
                ActivityComponentHelper.putJid(newBundle2, phoneJid, "biz_owner_jid");
                ActionBarHelper.showFragment(newBundle2, verifiedBusinessEducationBottomSheet, editBusinessProfileActivity3);
                return;
            case 37:
                EditBusinessProfileActivity editBusinessProfileActivity4 = (EditBusinessProfileActivity) this.target;
                Bundle newBundle3 = ArrayListFactory.newBundle();
                // putParcelableArrayList takes an ArrayList, so the offerings pass through
                // newArrayList before they go into the bundle.
                newBundle3.putParcelableArrayList("BUSINESS_SERVICE_OFFERINGS_BUNDLE", ArrayListFactory.newArrayList(editBusinessProfileActivity4.serviceOfferings.offerings));
                Context context5 = view.getContext();
                Intent newIntent4 = JsonUtils.newIntent();
                newIntent4.setClassName(view.getContext().getPackageName(), "com.lanvedor.businessprofileedit.EditServiceOfferingsActivity");
                newIntent4.putExtras(newBundle3);
                context5.startActivity(newIntent4);
                return;
            case 38:
                ((BaseActivityWithAbProps) this.target).showDialog(new SetUsernameBottomSheet());
                return;
            case 40:
                Context context6 = (Context) this.target;
                Intent newIntent5 = JsonUtils.newIntent();
                newIntent5.setClassName(context6.getPackageName(), "com.lanvedor.registration.ChangeNumberOverview");
                context6.startActivity(newIntent5);
                return;
            case 41:
                Context context7 = (Context) this.target;
                Intent newIntent6 = JsonUtils.newIntent();
                newIntent6.setClassName(context7.getPackageName(), "com.lanvedor.profile.SetAboutInfo");
                context7.startActivity(newIntent6);
                return;
            case 42:
                EditBusinessProfileActivity editBusinessProfileActivity5 = (EditBusinessProfileActivity) this.target;
                Context context8 = view.getContext();
                PhoneUserJid phoneJid2 = MeProvider.getPhoneJid(editBusinessProfileActivity5.meManager);
                Intent newIntent7 = JsonUtils.newIntent();
                newIntent7.putExtra("EXTRA_CACHE_JID", phoneJid2);
                newIntent7.putExtra("business_compliance", (Parcelable) null);
                newIntent7.setClassName(context8.getPackageName(), "com.lanvedor.biz.compliance.view.activity.EditBusinessComplianceEnforcedActivity");
                ((BaseActivityHost) editBusinessProfileActivity5).activityUtils.startActivity(view.getContext(), newIntent7);
                return;
            case 43:
                ((View) this.target).callOnClick();
                return;
            case 44:
                QuickReplySettingsActivity quickReplySettingsActivity = (QuickReplySettingsActivity) this.target;
                QuickReplyViewModel quickReplyViewModel = quickReplySettingsActivity.viewModel;
                // A missing view model or a missing state throws rather than returning, so both
                // must be set up before this button is clicked.
                if (quickReplyViewModel == null) {
                    throw ExceptionFactory.newNullModelException();
                }
                QuickReplyState quickReplyState = quickReplySettingsActivity.state;
                if (quickReplyState == null) {
                    throw ExceptionFactory.newNullStateException();
                }
                List list2 = quickReplyState.quickReplies;
                ResultLauncher resultLauncher = quickReplySettingsActivity.launcher;
                Assertions.checkNotNull(resultLauncher, 2);
                // The limit is 50 quick replies. With 50 or more, the over-limit dialog opens with
                // count 50 and nothing is launched. With 49, the editor opens with existing_count
                // 49.
                if (list2.size() >= 50) {
                    QuickReplySettingsOverLimitDialogFragment quickReplySettingsOverLimitDialogFragment = new QuickReplySettingsOverLimitDialogFragment();
                    Bundle newBundle4 = ArrayListFactory.newBundle();
                    newBundle4.putInt("count", 50);
                    ActionBarHelper.showFragment(newBundle4, quickReplySettingsOverLimitDialogFragment, quickReplySettingsActivity);
                    return;
                }
                Intent createIntent5 = FutureFactory.createIntent(quickReplySettingsActivity, QuickReplySettingsEditActivity.class);
                createIntent5.putExtra("existing_count", list2.size());
                // After the editor launch, a request is sent that carries a fresh id and the view
                // model's entry point, which may be null.
                resultLauncher.launch(createIntent5);
                QuickReplyRepository quickReplyRepository = quickReplyViewModel.repository;
                Integer num = quickReplyViewModel.entryPoint;
                QuickReplyRequest quickReplyRequest = new QuickReplyRequest();
                quickReplyRequest.requestId = FileUtils.newId();
                quickReplyRequest.entryPoint = num;
                quickReplyRepository.sender.send(quickReplyRequest);
                return;
            case 45:
                Activity activity3 = (Activity) this.target;
                // A fresh id is sent as entry_point, and the settings screen opens for a result
                // with request code 52.
                Integer newId = FileUtils.newId();
                Intent newIntent8 = JsonUtils.newIntent();
                newIntent8.setClassName(activity3.getPackageName(), "com.lanvedor.businessquickreply.settings.view.activity.QuickReplySettingsActivity").putExtra("entry_point", newId);
                activity3.startActivityForResult(newIntent8, 52);
                return;
            case 46:
                ChangeBusinessNameActivity changeBusinessNameActivity = (ChangeBusinessNameActivity) this.target;
                // The branch has three outcomes. A blank name shows the empty-name error and stays
                // on screen. A name equal to the current one closes the screen with no dialog. Any
                // other name hides the keyboard and shows a dialog.
                if (StringChecks.isBlank(changeBusinessNameActivity.nameInput.getText())) {
                    changeBusinessNameActivity.nameInputLayout.setError(changeBusinessNameActivity.getString(R.string.business_name_empty_error));
                    return;
                }
                String newName = FileUtils.getText(changeBusinessNameActivity.nameInput);
                if (changeBusinessNameActivity.currentName.equals(newName)) {
                    changeBusinessNameActivity.finish();
                    return;
                }
                changeBusinessNameActivity.nameInput.dismissKeyboard();
                WaDialogFragment dialogFragment;
                // When online, the confirm dialog receives the new name under EXTRA_NEW_NAME. When
                // offline, the network-unavailable dialog is shown instead, and the name is not
                // passed.
                if (changeBusinessNameActivity.services.networkStateManager.isConnected()) {
                    dialogFragment = new ChangeBusinessNameActivity$ConfirmNameChangeDialogFragment();
                    Bundle newBundle5 = ArrayListFactory.newBundle();
                    newBundle5.putString("EXTRA_NEW_NAME", newName);
                    dialogFragment.putArguments(newBundle5);
                } else {
                    dialogFragment = new ChangeBusinessNameActivity$NetworkUnavailableFragment();
                }
                changeBusinessNameActivity.showDialogWithTag(dialogFragment, null);
                return;
            case 47:
                // The target is passed through uncast, unlike the other branches.
                ViewHelper.finishActivity(this.target);
                return;
            case 48:
                MbsMigrationRegistrationActivity mbsMigrationRegistrationActivity = (MbsMigrationRegistrationActivity) this.target;
                // State 1 is set first, then the contact intent starts and this activity finishes.
                mbsMigrationRegistrationActivity.stateHolder.setState(1, true);
                mbsMigrationRegistrationActivity.startActivity(ContactIntents.createIntent(mbsMigrationRegistrationActivity));
                mbsMigrationRegistrationActivity.finish();
                return;
            case 49:
                MigrateFromConsumerDirectlyActivity.startMigration((MigrateFromConsumerDirectlyActivity) this.target);
                return;
            default:
                ((EditBusinessProfileActivity) this.target).openFieldEditor(3);
                return;
        }
        // Cases 8 and 9: open the country-of-origin picker with the current country preselected
        String countryCode;
        CountryInfo country;
        // The code stays null when either importerInfo or its country is missing, so the picker
        // opens with no preselection. The extra is still added, holding null.
        if (importerInfo != null && (country = importerInfo.country) != null) {
            countryCode = country.code;
        } else {
            countryCode = null;
        }
        // host is the activity from case 8 or 9, and the picker's result comes back through
        // activityUtils with request code 0.
        Intent countryIntent = FutureFactory.createIntent(host, CountryOfOriginActivity.class);
        countryIntent.putExtra("extra_country_code", countryCode);
        activityUtils.startActivityForResult(host, countryIntent, 0);
    }
}
