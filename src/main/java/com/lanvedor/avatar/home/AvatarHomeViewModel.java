package com.lanvedor.avatar.home;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.AndroidViewModel;

import app.core.AsyncOperation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The avatar home's state: the profile photo made from the avatar, null while none is saved.
 */
public class AvatarHomeViewModel extends AndroidViewModel {
    public final AsyncOperation<Bitmap> profilePhoto = new AsyncOperation<>();

    public AvatarHomeViewModel(Application application) {
        super(application);
    }

    /** Reads the saved profile photo again. */
    public void load() {
        File file = new File(getApplication().getFilesDir(), "avatar_profile_photo.png");
        try {
            byte[] png = Files.readAllBytes(file.toPath());
            profilePhoto.setValue(BitmapFactory.decodeByteArray(png, 0, png.length));
        } catch (IOException e) {
            profilePhoto.setValue(null);
        }
    }
}
