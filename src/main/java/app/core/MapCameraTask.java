/*
 * Positions a map once it is ready: applies a style, sets padding and centres the camera at zoom
 * 15 on a given location, then makes an overlay view visible. With a non-zero mode it also
 * initializes the view's existing overlay delegate and, when the view has a zoom level, builds a
 * new map overlay sized from the overlay view.
 */
package app.core;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.lanvedor.w4y.R;

public class MapCameraTask implements MapReadyListener {
    public final int mode;
    public Object view, style, location, overlay;

    public MapCameraTask(Object overlay, Object location, Object style, Object view, int mode) {
        this.mode = mode;
        this.view = view;
        this.style = style;
        this.location = location;
        this.overlay = overlay;
    }

    public static void moveCamera(View mapView, View mapOverlay, MapHandle map, LatLng latLng,
                                   MapStyle useStyle) {
        map.setMapStyle(useStyle);
        int mapPadding = mapView.getResources().getDimensionPixelSize(R.dimen.map_padding);
        // Top padding is twice the map_padding dimension and left padding is zero. For example, a
        // 16 px dimension gives padding arguments (0, 32, 16, 16).
        map.setPadding(0, mapPadding * 2, mapPadding, mapPadding);

        CameraBuilder builder = new CameraBuilder();
        Argument.checkNotNull(latLng, "location must not be null.");
        builder.target = latLng;
        // The zoom is fixed here, so the camera ignores any zoom level stored on the map view.
        builder.zoom = 15.0F;
        map.moveCamera(CameraUpdates.fromBuilder(builder.build()));
        Checks.assertNotNull(mapOverlay);
        // Visibility 0 is View.VISIBLE, so the overlay only appears after the camera has moved.
        mapOverlay.setVisibility(0);
    }

    @Override
    public final void onMapReady(MapHandle map) {
        if (mode != 0) {
            LocationMapView mapView = (LocationMapView) view;
            MapStyle mapStyle = (MapStyle) style;
            LatLng latLng = (LatLng) location;
            View mapOverlay = (View) overlay;

            MapStyle apply;
            if (NightMode.isNightMode(mapView.getContext())) {
                apply = MapStyle.fromRaw(mapView.getContext(), R.raw.night_map_style_json);
            } else {
                apply = null;
            }
            // A style passed in by the caller wins. The night style loaded from raw resources is
            // used only when none was given, and in day mode with no style the map gets null.
            if (mapStyle == null) {
                mapStyle = apply;
            }
            moveCamera(mapView, mapOverlay, map, latLng, mapStyle);
            MapDelegate delegate = mapView.overlay;
            if (delegate != null) {
                try {
                    // A RemoteException from the overlay initialization is rethrown unchecked,
                    // which aborts the rest of this callback, including the overlay creation
                    // below.
                    OverlayRemote.initialize((OverlayRemote) delegate.handle, 1);
                } catch (RemoteException e) {
                    throw RuntimeWrap.wrap(e);
                }
            }

            Number zoomLevel = mapView.zoomLevel;
            if (zoomLevel != null) {
                int zoomValue = zoomLevel.intValue();

                double lat = latLng.latitude;
                double lng = latLng.longitude;
                // Overlay dimensions are doubled, e.g. a 300 by 200 view yields a 600 by 400
                // overlay request.
                int width = mapOverlay.getWidth() * 2;
                int height = mapOverlay.getHeight() * 2;






                // The new overlay replaces the one just initialized on the view; without a zoom
                // level no overlay is created and the old reference stays.
                mapView.overlay = MapOverlay.create(mapView.getContext(), map, zoomValue, lat, lng, width, height);
                return;
            } else {
                return;
            }
        }

        MapStyle mapStyle;
        View mapView = (View) view;
        MapStyle mapStyle2 = (MapStyle) style;
        LatLng latLng = (LatLng) location;
        View mapOverlay = (View) overlay;

        if (NightMode.isNightMode(mapView.getContext())) {
            mapStyle = MapStyle.fromRaw(mapView.getContext(), R.raw.night_map_style_json);
        } else {
            mapStyle = null;
        }
        if (mapStyle2 == null) {
            mapStyle2 = mapStyle;
        }

        moveCamera(mapView, mapOverlay, map, latLng, mapStyle2);
    }
}
