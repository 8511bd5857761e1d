/*
 * Shows the user's own business profile extras in one text view. onCreate takes the managers and
 * the own jid from the activity component. It registers an observer with the profile manager's
 * list and dispatches a fetch of the profile. showProfile turns a profile state into one formatted
 * string, and onDestroy unregisters the observer.
 */
package com.lanvedor.biz;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.AppComponent;
import app.core.BusinessProfileHelper;
import app.core.BusinessProfileManager;
import app.core.JidCallback;
import app.core.MeManager;
import app.core.ProfileManager;
import app.core.ProfileState;

import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

/**
 * The extra fields of a business profile (e-mail, websites, price tier), read again when that
 * profile changes.
 */
public class BusinessProfileExtraFieldsActivity extends ActivityBase2 {
    public UserJid userJid;
    public BusinessProfileManager profileManager;
    public ProfileManager profileObservers;
    /**
     * One instance for the activity's lifetime, so the same object can be removed from the list in
     * onDestroy.
     */
    public final JidCallback profileObserver = new JidCallback(this, 0);
    public TextView fields;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.profile_extra_fields_title);
        ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
        profileManager = ActivityCImpl.getBusinessProfileManager(component);
        profileObservers = ActivityCImpl.getProfileManager(component);
        userJid = MeManager.getMe(ActivityCImpl.getMeManager(component));
        LinearLayout content = new LinearLayout(this);
        fields = new TextView(this);
        fields.setId(R.id.profile_extra_fields);
        fields.setPadding(32, 32, 32, 32);
        content.addView(fields);
        setContentView(content);
        // Registered before the fetch is dispatched.
        profileObservers.observers.add(profileObserver);
        // The fetch is handed to chatSettings's dispatcher rather than called directly, with this
        // activity passed along.
        AppComponent.chatSettings(component).dispatch(() -> BusinessProfileHelper.fetchProfile(profileManager, userJid, this, 0));
    }

    @Override
    public void onDestroy() {
        // Removes the observer that onCreate added, before the base class tears down.
        profileObservers.observers.remove(profileObserver);
        super.onDestroy();
    }

    /** Shows the profile's extra fields; those not filled show as such. */
    public void showProfile(ProfileState profile) {
        // A null profile shows only this text. Otherwise each missing field gets it alone, so a
        // profile with only an e-mail shows the e-mail and three placeholders.
        String none = getString(R.string.profile_extra_field_none);
        fields.setText(profile == null ? none : getString(R.string.profile_extra_fields_text, orNone(profile.email, none), orNone(profile.website1, none), orNone(profile.website2, none), orNone(profile.priceTier, none)));
    }

    private static String orNone(String value, String none) {
        return value == null ? none : value;
    }
}
