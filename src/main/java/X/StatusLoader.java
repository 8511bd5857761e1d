package X;

import androidx.lifecycle.LiveData;

import app.core.AdSession;
import app.core.LiveDataFactory;
import app.core.ProfileEvent;
import app.core.ResultSuccess;

/** Loads the ad's status for the settings page: the settings the session holds, as a success. */
public class StatusLoader {
    public LiveData load(AdSession session) {
        return LiveDataFactory.of(new ProfileEvent(new ResultSuccess(session.accountInfo)));
    }
}
