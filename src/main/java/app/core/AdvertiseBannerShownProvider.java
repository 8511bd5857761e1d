/*
 * Reads a boolean flag under the fixed key below from the SharedPreferences that
 * Clock.getPreferences derives from the view model's preferencesStore.
 */
package app.core;

import android.content.SharedPreferences;

import com.lanvedor.status.advertise.AdvertiseViewModel;

import X._9Dv;
import X._9rJ;

public final class AdvertiseBannerShownProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ AdvertiseViewModel viewModel;

    public AdvertiseBannerShownProvider(AdvertiseViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        AdvertiseViewModel vm = this.viewModel;
        SharedPreferences prefs = Clock.getPreferences(vm.preferencesStore);
        // The key is a literal. Changing it points the read at a different stored entry, and
        // values saved under the old key are no longer seen.
        String key = "pref_advertise_banner_status_main_shown";
        return Checks.getBooleanPref(prefs, key);
    }
}
