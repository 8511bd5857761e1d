package app.core;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Takes the profile loaded for the business profile screen (kind 1): its address becomes the
 * screen's street address, which the address row opens, and the field another screen asked for
 * is opened.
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
        // On the screen's first creation, the field that the opening screen named ("focusedView")
        // is opened once the profile is there.
        android.content.Intent intent = activity.getIntent();
        if (state != null && savedState == null && intent.hasExtra("focusedView")) {
            int field = intent.getIntExtra("focusedView", 0);
            intent.removeExtra("focusedView");
            activity.openFieldEditor(field);
        }
    }
}
