package X;

import android.content.Context;

import app.core.AbProps;
import app.core.CoroutineScope;
import app.core.CurrencyFormatter;
import app.core.LocationPermissions;
import app.core.LocationSettings;
import app.core.StateStore;

import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.currentLocationSettings.CurrentLocationSettingsAction;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader.CurrentLocationLoader;

/** Makes the current-location settings action of a screen, over the screen's trace. */
public class ActionFactory {
    public final Context context;
    public final AbProps abProps;
    public final CurrencyFormatter formatter;

    public ActionFactory(Context context, AbProps abProps, CurrencyFormatter formatter) {
        this.context = context;
        this.abProps = abProps;
        this.formatter = formatter;
    }

    /** The action: the device's location client and geocoder, its permission, on the IO dispatcher. */
    public CurrentLocationSettingsAction create(LocationSettings tracker) {
        CoroutineScope io = CoroutineScope.io();
        return new CurrentLocationSettingsAction(context, tracker, new core.Geocoder(context, new android.location.Geocoder(context), io),
                new CurrentLocationLoader(context, abProps), new LocationPermissions(context), formatter, new StateStore(), io);
    }
}
