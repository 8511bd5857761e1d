package app.core;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Takes the profile loaded for the business profile screen (kind 1): its address becomes the
 * screen's street address, which the address row opens.
 */
public class ProfileResultObserver implements Observer<Object> {
    public final Bundle savedState;
    public final int kind;
    public final EditBusinessProfileActivity activity;

    public ProfileResultObserver(Bundle savedState, int kind, EditBusinessProfileActivity activity) {
        this.savedState = savedState;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        ProfileState state = (ProfileState) value;
        if (state != null && state.address != null) {
            activity.streetAddress = state.address;
        }
    }
}
