/*
 * Creates a new CurrentLocationClient from the loader's context on every invoke; nothing is
 * cached, so a caller that needs one shared client must keep the result.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.loader.CurrentLocationLoader;

public final class CurrentLocationClientFactory extends LambdaBase implements Function0 {
    public final CurrentLocationLoader loader;

    public CurrentLocationClientFactory(CurrentLocationLoader loader) {
        super(0);
        this.loader = loader;
    }

    @Override
    public Object invoke() {
        return new CurrentLocationClient(this.loader.context);
    }
}
