package com.lanvedor.registration.passkeys;

import android.app.Application;
import android.content.Context;

import com.lanvedor.app.WaApplication;
import com.lanvedor.passkey.PasskeyLogger;

/**
 * Makes the passkey facade for the account the app is registered with.
 */
public class PasskeyFacadeFactory {
    public final Application application;

    public PasskeyFacadeFactory(Application application) {
        this.application = application;
    }

    /** The facade for the account; the logger is the calling screen's, which logs its own steps. */
    public PasskeyFacade create(PasskeyLogger logger) {
        String account = application.getSharedPreferences("account", Context.MODE_PRIVATE).getString("phone_number", null);
        PasskeyServerApiImpl serverApi = (PasskeyServerApiImpl) WaApplication.getAppComponent(application).passkeyServerApiProvider.get();
        return new PasskeyFacade(new PasskeyAndroidApiImpl(application), serverApi, account);
    }
}
