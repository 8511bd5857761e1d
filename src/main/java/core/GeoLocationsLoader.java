package core;

import app.core.AdResultFactory;
import app.core.AdSession;
import app.core.AdTargeting;
import app.core.CustomLocation;
import app.core.FlowSource;
import app.core.PreviewLoader;

/**
 * The current location's places once its reach is known: the point and its radius as the ad's one
 * custom location, named by its address.
 */
public class GeoLocationsLoader {
    public final PreviewLoader loader;
    public final CurrentLocation settings;
    public final AdSession session;

    public GeoLocationsLoader(PreviewLoader loader, CurrentLocation settings, AdSession session) {
        this.loader = loader;
        this.settings = settings;
        this.session = session;
    }

    public FlowSource invoke(Object reach) {
        AdTargeting.Geo geo = new AdTargeting.Geo();
        CustomLocation point = new CustomLocation(null, null, settings.address, null, null, false, null);
        point.latitude = settings.latitude;
        point.longitude = settings.longitude;
        point.radius = settings.radius;
        geo.customLocations.add(point);
        return (continuation, collector) -> collector.emit(AdResultFactory.success(geo), continuation);
    }
}
