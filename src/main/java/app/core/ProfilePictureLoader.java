/*
 * Reads and writes the own profile photo as a PNG in the app's files directory and shows it in
 * both image views. save() writes the bitmap and then calls load(), so after any save both views
 * show what the file holds, even when the write failed.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the own profile photo, kept in the app's files as "profile_photo.png", as the cover and
 * as the profile picture.
 */
public class ProfilePictureLoader {
    public final ImageView pictureView;
    public final ImageView profilePictureView;
    public final Activity activity;

    public ProfilePictureLoader(ImageView pictureView, ImageView profilePictureView, Activity activity) {
        this.pictureView = pictureView;
        this.profilePictureView = profilePictureView;
        this.activity = activity;
    }

    public File file() {
        return new File(activity.getFilesDir(), "profile_photo.png");
    }

    public void load() {
        // An absent file gives a null photo, which clears both views; decodeFile also returns null
        // for a file it cannot decode.
        Bitmap photo = file().exists() ? BitmapFactory.decodeFile(file().getPath()) : null;
        pictureView.setImageBitmap(photo);
        profilePictureView.setImageBitmap(photo);
    }

    public void save(Bitmap photo) {
        try (FileOutputStream out = new FileOutputStream(file())) {
            // The quality argument of 100 is ignored for PNG, which is lossless.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told.
            com.lanvedor.util.Log.e(e);
        }
        load();
    }
}
