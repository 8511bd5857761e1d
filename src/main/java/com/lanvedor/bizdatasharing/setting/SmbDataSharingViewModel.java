package com.lanvedor.bizdatasharing.setting;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether the business shares its data: the setting "smb_data_sharing" of the preferences
 * "privacy", off until it is turned on.
 */
public class SmbDataSharingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    /** Reads the setting, once. */
    public void load(Context context) {
        if (enabled.getValue() == null) {
            enabled.setValue(preferences(context).getBoolean("smb_data_sharing", false));
        }
    }

    public void setEnabled(Context context, boolean on) {
        preferences(context).edit().putBoolean("smb_data_sharing", on).apply();
        enabled.setValue(on);
    }
}
