/*
 * Covers the current-location settings action in its three outcomes (found, unavailable, denied)
 * and the camera task that centres a map on a place. action stores the fix timeout in the ab_props
 * preferences and then builds the action. currentLocation launches the action's flow body on the
 * main scope and idles the main looper until the result holder has a value. Robolectric shadows
 * supply the device state: granted permissions, last known locations and geocoder results. The map
 * test runs MapCameraTask through getMapAsync and reads the padding, camera and overlay it leaves
 * on the view.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;

import app.core.AbProps;
import app.core.AdCreateCallbacks;
import app.core.AdsLocale;
import app.core.AnalyticsLogger2;
import app.core.LiveDataHolder;
import app.core.LocationMapView;
import app.core.LocationSettings;
import app.core.MapCameraTask;
import app.core.OverlayRemote;

import com.google.android.gms.maps.model.LatLng;
import com.lanvedor.MainLooper;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings.CurrentLocationSettingsAction;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings.CurrentLocationSettingsAction$currentLocationSettingsLiveData$1;
import com.lanvedor.w4y.R;

import java.util.List;
import java.util.Locale;

import core.LocationLoaded;
import core.LocationUnavailable;
import core.PermissionDenied;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;

/**
 * The current-location settings action as the ad settings start it (X.ActionFactory, on the
 * device's LocationManager and Geocoder): found, named and given a radius; unavailable when no fix
 * comes in the configured time; denied without the location permission. And the map of a place
 * (MapCameraTask), centred on it.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentLocationRulesTest {
    /**
     * One Robolectric application, whose preferences and shadows every helper and test in the
     * class use.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /** The action, with the configured time for a fix. */
    private CurrentLocationSettingsAction action(int timeoutMillis) {
        // The timeout is written before the action is built, so the built action uses it.
        // action(0) relies on this to force the unavailable outcome.
        application.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putInt("6345", timeoutMillis).apply();
        return new X.ActionFactory(application, new AbProps(application), new AdsLocale())
                .create(new LocationSettings(new AnalyticsLogger2(), new AdCreateCallbacks()));
    }

    /** What the action hands its live data, once it has run. */
    private static Object currentLocation(CurrentLocationSettingsAction action) {
        // The holder gets the action's result; null means no result yet.
        LiveDataHolder result = new LiveDataHolder();
        // MainScope dispatches on the main looper, so the body only moves forward when that looper
        // is idled in the loop below.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CurrentLocationSettingsAction$currentLocationSettingsLiveData$1(result, action, null));
        // Bounded at 100 single idle steps. Returns null if the action produced no result in that
        // time.
        for (int i = 0; i < 100 && result.getValue() == null; i++) {
            MainLooper.idle(1);
        }
        return result.getValue();
    }

    @Test
    public void theDevicesFixIsNamedByItsAddressWithinTheConfiguredTime() {
        // Fine location permission is granted first; without it the action answers
        // PermissionDenied, as the last test shows.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(38.72);
        fix.setLongitude(-9.14);
        // The fix is stamped with the current elapsed realtime, so its age is zero when the action
        // reads it.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The same fix is set for both the network and the GPS provider, so either provider the
        // action asks returns it.
        for (String provider : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(provider, fix);
        }
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, "Rua Augusta 1, Lisboa");
        // The action is built before the geocoder shadow is set, because the shadow is taken from
        // the geocoder this action holds. It then returns the single address on reverse lookup.
        CurrentLocationSettingsAction action = action(5000);
        ((ShadowGeocoder) Shadow.extract(action.geocoder.geocoder)).setFromLocation(List.of(address));

        LocationLoaded loaded = (LocationLoaded) currentLocation(action);
        // The address text comes from the geocoder's first address line, and the coordinates come
        // from the fix.
        assertEquals("Rua Augusta 1, Lisboa", loaded.location.address);
        assertEquals(38.72, loaded.location.latitude, 0.0);
        // The found place is given a radius of 5.
        assertEquals(5, loaded.location.radius);

        // No fix can come in no time: the location is unavailable.
        assertSame(LocationUnavailable.INSTANCE, currentLocation(action(0)));
    }

    @Test
    public void theMapCentresOnThePlaceWithTwiceThePaddingAtTheTopAndShowsItsOverlay() {
        LocationMapView mapView = new LocationMapView(application);
        View overlay = new View(application);
        overlay.setVisibility(View.GONE);
        LatLng place = new LatLng(38.72, -9.14);
        // The assertions read the view's map right after getMapAsync, so the task has applied
        // padding, camera and overlay by the time it returns.
        mapView.getMapAsync(new MapCameraTask(overlay, place, null, mapView, 0));
        int padding = application.getResources().getDimensionPixelSize(R.dimen.map_padding);
        // The expected padding has 0 in the first slot, twice map_padding in the second and one
        // map_padding in the last two.
        assertArrayEquals(new int[] {0, padding * 2, padding, padding}, mapView.map.padding);
        assertEquals(place, mapView.map.camera.target);
        // The camera targets the place at zoom 15, and no map style is set.
        assertEquals(15.0F, mapView.map.camera.zoom, 0.0F);
        assertNull(mapView.map.style);
        // The overlay was GONE before and the task makes it visible.
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Known zoom: the view gets a new overlay of the place, at that zoom.
        mapView.zoomLevel = 12;
        // With zoomLevel set to 12 on the view and 1 as the last argument, the overlay the task
        // puts on the view carries zoom 12.
        mapView.getMapAsync(new MapCameraTask(overlay, place, null, mapView, 1));
        assertEquals(12, ((OverlayRemote) mapView.overlay.handle).zoom);
    }

    @Test
    public void withoutTheLocationPermissionNoFixIsAskedFor() {
        // No permission is granted in this test, so the action answers PermissionDenied even with
        // a 5000 ms timeout.
        assertSame(PermissionDenied.INSTANCE, currentLocation(action(5000)));
    }
}
