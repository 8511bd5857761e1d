/*
 * Ties the profile form's picture to the picture loader. Construction starts loading the current
 * picture, and a successful photo pick saves the new bitmap and notifies contact observers.
 * Destruction clears the picture view.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * The profile form's photo presenter: a picked photo (request 12, the picker's "data" bitmap)
 * becomes the profile picture and is kept in the app's files as "profile_photo.png".
 */
public class ProfileFormPresenter implements ProfileFormHelper {
    public final Activity activity;
    public final ProfilePictureLoader pictureLoader;
    public final ObserverRegistry observerRegistry;

    public ProfileFormPresenter(Activity activity, MeManager meManager, ProfileMediaHelper mediaHelper, ProfileManager profileManager, ProfilePictureLoader pictureLoader, MediaHelper media, ObserverRegistry observerRegistry, ProfileValidator validator, ProfileEventTracker tracker, ProfileEditorCache cache) {
        this.activity = activity;
        this.pictureLoader = pictureLoader;
        this.observerRegistry = observerRegistry;
        // Loading starts in the constructor, before any pick result can arrive.
        pictureLoader.load();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes, cancelled picks and a missing intent are ignored; for example,
        // request 12 with RESULT_CANCELED returns here.
        if (requestCode != 12 || resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }
        Bitmap photo = intent.getParcelableExtra("data");
        if (photo != null) {
            pictureLoader.save(photo);
            // Observers hear of the change only after the save; a null bitmap skips both.
            observerRegistry.notifyContactsChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the view's bitmap so the screen no longer holds the photo after it is destroyed.
        pictureLoader.pictureView.setImageBitmap(null);
    }
}
