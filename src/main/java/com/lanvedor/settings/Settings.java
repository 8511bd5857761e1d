/*
 * Builds the settings list from a static table of title strings and target classes, then adds a
 * log-out row and links the profile row to the business profile editor. Each tap goes through
 * open, which uses the target class to pick a dialog, an in-place fragment or an activity. A flag
 * keeps inject from applying the components twice. onResume refreshes the profile row from stored
 * preferences and a photo file.
 */
package com.lanvedor.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;

/**
 * The app's settings: one row for each settings screen, which a tap opens, and a last row that logs
 * the account out.
 */
public class Settings extends ActivityBase2 {
    /**
     * The rows: each title's string and the screen it opens.
     */
    public static final Object[][] ROWS = {
            {R.string.settings_passkeys, SettingsPasskeys.class},
            {R.string.business_privacy_title, BusinessPrivacySettingsActivity.class},
            {R.string.settings_blocked, com.lanvedor.blocklist.BlockList.class},
            {R.string.settings_help, com.lanvedor.inappsupport.ui.SupportTopicsActivity.class},
            {R.string.settings_backup_key, com.lanvedor.backup.encryptedbackup.EncryptionKeyFragment.class},
            {R.string.settings_app_lock, com.lanvedor.authentication.AppAuthSettingsActivity.class},
            {R.string.settings_notifications, com.lanvedor.permissions.NotificationPermissionBottomSheet.class},
    };

    /**
     * Set on the first inject() call, so the components are applied once.
     */
    public boolean injected;

    /**
     * Registers the activity with the init utilities at construction, before any lifecycle
     * callback runs.
     */
    public Settings() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    public void inject() {
        // Later calls do nothing, so the base-activity and activity injections run at most once
        // for each instance.
        if (!injected) {
            injected = true;
            ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
            ActivityCImpl.injectBaseActivity(component, this);
            ActivityInjector injector = component.activityInjector;
            // prepareActivity must run first, since its result is the last argument of
            // injectActivity.
            ActivityInjector.injectActivity(component, injector, this, ActivityInjector.prepareActivity(component, injector, this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        setTitle(R.string.menu_settings);
        // The loop adds one padded row for each ROWS entry, in table order.
        LinearLayout rows = findViewById(R.id.settings_rows);
        for (Object[] row : ROWS) {
            TextView view = new TextView(this);
            // The casts need each entry to be a string resource id followed by a Class; a
            // malformed entry throws ClassCastException.
            view.setText((Integer) row[0]);
            view.setPadding(32, 32, 32, 32);
            // row is the loop variable captured for each pass, so each listener opens its own
            // entry's class.
            view.setOnClickListener(v -> open((Class<?>) row[1]));
            rows.addView(view);
        }
        // Added after the table, so the log-out row always comes last.
        TextView logOut = new TextView(this);
        logOut.setText(R.string.settings_log_out);
        logOut.setPadding(32, 32, 32, 32);
        logOut.setOnClickListener(v -> com.lanvedor.messaging.xmpp.XmppLogoutWorker.logOut(this));
        rows.addView(logOut);
        // The profile row comes from the layout, not from ROWS.
        findViewById(R.id.settings_row_profile).setOnClickListener(v -> startActivity(new Intent(this, com.lanvedor.businessprofileedit.EditBusinessProfileActivity.class)));
    }

    /**
     * The profile row shows the business's name with its profile photo, or, without a photo, with
     * the name's initial.
     */
    @Override
    public void onResume() {
        super.onResume();
        com.lanvedor.profile.SettingsRowPhotoOrInitialText profileRow = findViewById(R.id.settings_row_profile);
        // name is null when no profile_name has been stored.
        String name = getSharedPreferences("account", MODE_PRIVATE).getString("profile_name", null);
        java.io.File photo = new java.io.File(getFilesDir(), "profile_photo.png");
        // With a photo the row gets the name and the decoded photo; without one, setName is used
        // instead.
        if (photo.exists()) {
            profileRow.setText(name);
            // decodeFile returns null for a file it cannot decode, and a null bitmap clears the
            // image.
            profileRow.iconView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(photo.getPath()));
        } else {
            profileRow.setName(name);
        }
    }

    /** Opens a row's screen: an activity, a sheet over the rows, or a fragment shown in their place. */
    public void open(Class<?> screen) {
        // Dialog fragments are checked first because DialogFragment extends Fragment; swapping the
        // checks would put a sheet in place of the content. The fragment factory needs a public
        // no-argument constructor, and the class name also serves as the dialog's tag.
        if (androidx.fragment.app.DialogFragment.class.isAssignableFrom(screen)) {
            ((androidx.fragment.app.DialogFragment) getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), screen.getName()))
                    .show(getSupportFragmentManager(), screen.getName());
        } else if (Fragment.class.isAssignableFrom(screen)) {
            // Replaces the activity's content and adds the change to the back stack, so Back
            // returns to the rows.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), screen.getName()))
                    .addToBackStack(null).commit();
        } else {
            // Any class that is not a fragment is started as an activity.
            startActivity(new Intent(this, screen));
        }
    }
}
