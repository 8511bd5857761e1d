package com.lanvedor.bizdatasharing.setting;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * Whether the business shares its data: the setting "smb_data_sharing" of the preferences
 * "privacy", off until it is turned on.
 */
public class SmbDataSharingViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public SmbDataSharingViewModel(Application application) {
        super(application);
        enabled.setValue(preferences().getBoolean("smb_data_sharing", false));
    }

    public SharedPreferences preferences() {
        return getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    public void setEnabled(boolean on) {
        preferences().edit().putBoolean("smb_data_sharing", on).apply();
        enabled.setValue(on);
    }
}
