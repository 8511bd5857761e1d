/*
 * Builds the current-location settings: getCurrentLocationSettings checks location permission,
 * logs a start event, calls loadLocationSettings, and maps its outcome to PermissionDenied,
 * LocationUnavailable or LocationLoaded. loadLocationSettings first fetches a Location under a
 * timeout, then, if the geocoder is available, looks up an Address for its coordinates on the
 * geocoder's ioDispatcher. It combines the address line, coordinates and a radius into a
 * CurrentLocation. Both methods are suspending state machines whose continuation objects carry the
 * action and location across suspensions in L$0 and L$1, with label marking where to resume.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings;

import app.core.AdCreateCallbacks;
import app.core.AnalyticsLogger2;
import app.core.ArrayListFactory;
import app.core.Assertions;
import app.core.Checks;
import kotlin.coroutines.Continuation;
import app.core.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CurrencyFormatter;
import core.CurrentLocation;
import core.Distances;
import app.core.DrawableHelper;
import core.DurationConverter;
import kotlin.time.DurationUnit;
import core.Geocoder;
import core.GeocoderUtils;
import core.GetCurrentLocationSettingsContinuation;
import app.core.Iterators;
import core.LoadLocationSettingsContinuation;
import core.LocationLoaded;
import app.core.LocationPermissions;
import app.core.LocationSettings;
import core.LocationUnavailable;
import app.core.Observables;
import core.PermissionDenied;
import app.core.ResultUtils;
import app.core.StateStore;
import core.TimeoutDuration;
import core.TimeoutUtils;

import android.content.Context;
import android.location.Address;
import android.location.Location;

import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader.CurrentAddressLoader$getAddress$3;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader.CurrentLocationLoader;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader.CurrentLocationLoader$getCurrentLocation$2;
import com.lanvedor.w4y.R;

public final class CurrentLocationSettingsAction {
    public final CurrentLocationLoader loader;
    public final LocationSettings tracker;
    public final Geocoder geocoder;
    public final LocationPermissions permissions;
    public final CurrencyFormatter config;
    public final Context context;
    public final CoroutineScope ioDispatcher;
    public final StateStore stateStore;

    public CurrentLocationSettingsAction(Context context, LocationSettings tracker, Geocoder geocoder, CurrentLocationLoader loader, LocationPermissions permissions, CurrencyFormatter config, StateStore stateStore, CoroutineScope ioDispatcher) {
        Checks.checkNotNullParameters(permissions, 4, config);
        this.tracker = tracker;
        this.loader = loader;
        this.geocoder = geocoder;
        this.permissions = permissions;
        this.config = config;
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.stateStore = stateStore;
    }

    /**
     * Returns null when the location step yields null; otherwise it returns a CurrentLocation
     * whose address line falls back to a string resource when no address is found. It can suspend
     * at label 1 for the location and at label 2 for the address.
     */
    public final Object loadLocationSettings(Continuation continuation) {
        LoadLocationSettingsContinuation state;
        // Reuse the continuation when this call is being resumed
        reuse: {
            // A resumed call passes back its own state object with the sign bit of label set;
            // subtracting MIN_VALUE clears that bit and restores the real label, for example
            // MIN_VALUE + 1 becomes 1. Any other continuation is a fresh caller and gets a new
            // state object wrapping it.
            if (continuation instanceof LoadLocationSettingsContinuation) {
                state = (LoadLocationSettingsContinuation) continuation;
                int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new LoadLocationSettingsContinuation(this, continuation);
        }
        Object result = state.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Location location;
        CurrentLocationSettingsAction action;
        addressLookup: {
            // Label 2 resumes after the address lookup: action and location are restored from the
            // state, and control jumps past the lookup to build the result.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw ArrayListFactory.illegalState();
                    }
                    location = (Location) state.L$1;
                    action = (CurrentLocationSettingsAction) state.L$0;
                    ResultUtils.throwOnFailure(result);
                    break addressLookup;
                }
                // Label 1 resumes after the location fetch, so result already holds the Location
                // or null.
                action = (CurrentLocationSettingsAction) state.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                CurrentLocationLoader currentLocationLoader = this.loader;
                // State is saved before the fetch starts because a suspension discards this
                // frame's locals.
                state.L$0 = this;
                state.label = 1;
                // The timeout is an integer read from loader.abProps and converted to a
                // millisecond duration before being passed to withTimeoutOrNull.
                int timeout = currentLocationLoader.abProps.getInt(6345);
                long timeoutMillis = DurationConverter.convert(DurationUnit.MILLISECONDS, timeout);
                result = TimeoutUtils.withTimeoutOrNull(state, new CurrentLocationLoader$getCurrentLocation$2(currentLocationLoader, null), TimeoutDuration.of(timeoutMillis));
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                action = this;
            }
            location = (Location) result;
            // A missing location ends the whole lookup with null, which getCurrentLocationSettings
            // reports as LocationUnavailable.
            if (location == null) {
                return null;
            }
            LocationSettings locationTracker = action.tracker;
            locationTracker.logger.log(locationTracker.callbacks, "location_received");
            Geocoder addressGeocoder = action.geocoder;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            // Location is kept in L$1 because, after a resume at label 2, it is the only source
            // for the coordinates placed in the result.
            state.L$0 = action;
            state.L$1 = location;
            state.label = 2;
            // When the geocoder is unavailable, the address is null without any suspension, and
            // the fallback address line is used below.
            if (!Iterators.asBoolean(GeocoderUtils.isAvailable(addressGeocoder.geocoder))) {
                result = null;
            } else {
                result = Observables.withContext(state, addressGeocoder.ioDispatcher, new CurrentAddressLoader$getAddress$3(addressGeocoder, null, latitude, longitude, 1));
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        Address address = (Address) result;
        LocationSettings locationTracker = action.tracker;
        locationTracker.logger.logWithDetail(locationTracker.callbacks, "address_received", ArrayListFactory.newStringBuilder().append("isNull=").append(Iterators.isNull(address)).toString());
        String addressLine;
        if (address == null) {
            addressLine = action.context.getString(R.string.current_location_fetched_address);
        } else {
            // Only the first address line, at index 0, is used as the display text.
            addressLine = address.getAddressLine(0);
        }
        Assertions.checkNotNull(addressLine);
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        CurrencyFormatter currencyFormatter = action.config;
        Assertions.checkNotNullParameter(currencyFormatter, 0);
        // Radius is an int. With a usable config it comes from Distances.fromConfig with 5000
        // passed in, converted by toKilometers and truncated; otherwise 5000 / 1000.0F gives 5.0,
        // so the radius is 5.
        int radius = DrawableHelper.isUsable(currencyFormatter) ? (int) Distances.toKilometers(Distances.fromConfig(currencyFormatter, 5000)) : (int) (5000 / 1000.0F);
        return new CurrentLocation(addressLine, latitude, longitude, radius);
    }

    /**
     * Suspends only while loadLocationSettings runs, at label 1; the result is PermissionDenied,
     * LocationUnavailable, or a LocationLoaded wrapping the settings.
     */
    public final Object getCurrentLocationSettings(Continuation continuation) {
        GetCurrentLocationSettingsContinuation state;
        // Reuse the continuation when this call is being resumed
        reuse: {
            if (continuation instanceof GetCurrentLocationSettingsContinuation) {
                state = (GetCurrentLocationSettingsContinuation) continuation;
                int label = state.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new GetCurrentLocationSettingsContinuation(this, continuation);
        }
        Object result = state.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        CurrentLocationSettingsAction currentLocationSettingsAction;
        if (label != 0) {
            if (label != 1) {
                throw ArrayListFactory.illegalState();
            }
            currentLocationSettingsAction = (CurrentLocationSettingsAction) state.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Permission is checked before anything is logged or fetched, so a denied permission
            // returns PermissionDenied with no start event and no suspension.
            if (!this.permissions.isGranted()) {
                return PermissionDenied.INSTANCE;
            }
            LocationSettings locationSettings = this.tracker;
            locationSettings.logger.logStart(locationSettings.callbacks);
            state.L$0 = this;
            state.label = 1;
            result = this.loadLocationSettings(state);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
            currentLocationSettingsAction = this;
        }
        CurrentLocation currentLocationSettings = (CurrentLocation) result;
        LocationSettings locationSettings = currentLocationSettingsAction.tracker;
        AnalyticsLogger2 logger = locationSettings.logger;
        AdCreateCallbacks callbacks = locationSettings.callbacks;
        // A null from loadLocationSettings is logged with result code 87 and reported as
        // LocationUnavailable; a present value is logged with code 2 and wrapped in
        // LocationLoaded.
        if (currentLocationSettings == null) {
            logger.logResult(callbacks, (short) 87);
            return LocationUnavailable.INSTANCE;
        }
        logger.logResult(callbacks, (short) 2);
        return new LocationLoaded(currentLocationSettings);
    }
}
