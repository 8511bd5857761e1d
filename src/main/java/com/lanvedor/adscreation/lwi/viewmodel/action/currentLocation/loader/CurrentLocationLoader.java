/*
 * Holds what CurrentLocationLoader$getCurrentLocation$2 needs to request a fix: the context, the
 * abProps value, a lazily created location client and one LocationCallbacks instance shared by
 * every request from this loader.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader;

import app.core.AbProps;
import app.core.Checks;
import app.core.CurrentLocationClientFactory;
import app.core.Lazies;
import app.core.LazyMode;
import app.core.LazyValue;
import app.core.LocationCallbacks;

import android.content.Context;

public final class CurrentLocationLoader {
    public final Context context;
    public final AbProps abProps;
    public final LazyValue locationClient;
    public final LocationCallbacks locationCallbacks;

    public CurrentLocationLoader(Context context, AbProps abProps) {
        // abProps is checked as parameter 2; context is stored unchecked.
        Checks.checkParameter(abProps, 2);
        this.context = context;
        this.abProps = abProps;
        CurrentLocationClientFactory currentLocationClientFactory = new CurrentLocationClientFactory(this);
        // Creation runs on the first getValue, through a factory that receives this loader.
        this.locationClient = Lazies.create(LazyMode.NONE, currentLocationClientFactory);
        this.locationCallbacks = new LocationCallbacks();
    }
}
