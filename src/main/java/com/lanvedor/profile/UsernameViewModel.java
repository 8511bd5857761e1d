package com.lanvedor.profile;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The account's username: the "username" of the account's settings, empty while none is set.
 */
public class UsernameViewModel extends AndroidViewModel {
    public final MutableLiveData<String> username = new MutableLiveData<>();

    public UsernameViewModel(Application application) {
        super(application);
        username.setValue(application.getSharedPreferences("account", Context.MODE_PRIVATE).getString("username", ""));
    }

    public LiveData<String> getUsername() {
        return username;
    }
}
