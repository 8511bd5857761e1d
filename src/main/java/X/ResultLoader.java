package X;

import androidx.lifecycle.LiveData;

import app.core.AdSession;
import app.core.LiveDataFactory;
import app.core.ProfileEvent;

/** Loads the ad's settings for the settings page: those the session holds, as a success. */
public class ResultLoader {
    public LiveData load(AdSession session, PerfMarker requestKey) {
        return LiveDataFactory.of(new ProfileEvent(session.accountInfo));
    }
}
