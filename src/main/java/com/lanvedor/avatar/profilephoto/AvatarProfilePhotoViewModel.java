package com.lanvedor.avatar.profilephoto;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.lifecycle.AndroidViewModel;

import app.core.AsyncOperation;
import app.core.AvatarBackgroundColorItem;
import app.core.AvatarBackgroundState;
import app.core.AvatarBitmapEntry;
import app.standin.AvatarRenderService;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The avatar profile-photo screen's state: the avatar rendered in each pose, the background palette
 * and the chosen colour; Done saves the avatar on its background as the profile photo.
 */
public class AvatarProfilePhotoViewModel extends AndroidViewModel {
    /** The palette, with the colours' names. */
    public static final int[] PALETTE = {0xFFF0B429, 0xFF8FD3FE, 0xFFB4E4B0, 0xFFF7A8C8, 0xFFD8C4F0, 0xFFFFFFFF};
    public static final String[] PALETTE_NAMES = {"yellow", "blue", "green", "pink", "lilac", "white"};
    public static final int RENDER_SIZE = 240;

    public final AsyncOperation<AvatarBackgroundState> backgroundState = new AsyncOperation<>();
    public int pose;

    public AvatarProfilePhotoViewModel(Application application) {
        super(application);
        List<AvatarBackgroundColorItem> colors = new ArrayList<>();
        for (int i = 0; i < PALETTE.length; i++) {
            colors.add(new AvatarBackgroundColorItem(PALETTE[i], i, PALETTE_NAMES[i], i == 0));
        }
        List<AvatarBitmapEntry> entries = new ArrayList<>();
        for (int i = 0; i < AvatarRenderService.POSE_COUNT; i++) {
            entries.add(new AvatarBitmapEntry(AvatarRenderService.render(i, RENDER_SIZE), "pose " + (i + 1), 0, i == 0));
        }
        backgroundState.setValue(new AvatarBackgroundState(colors.get(0), entries.get(0).bitmap, entries, colors, false, false, true));
    }

    /** Chooses the pose: the photo becomes that pose's picture and the change is to be saved. */
    public void selectPose(int index) {
        AvatarBackgroundState state = backgroundState.getValue();
        List<AvatarBitmapEntry> entries = new ArrayList<>();
        for (Object entry : state.entries) {
            AvatarBitmapEntry pose = (AvatarBitmapEntry) entry;
            entries.add(new AvatarBitmapEntry(pose.bitmap, pose.label, pose.colorIndex, entries.size() == index));
        }
        pose = index;
        backgroundState.setValue(new AvatarBackgroundState(state.selectedColor, entries.get(index).bitmap, entries, state.colors, true, state.isLoading, state.isEnabled));
    }

    /** The file the profile photo is saved to. */
    public File photoFile() {
        return new File(getApplication().getFilesDir(), "avatar_profile_photo.png");
    }

    /** Saves the avatar on the chosen background as the profile photo; false when it cannot be written. */
    public boolean save() {
        AvatarBackgroundState state = backgroundState.getValue();
        Bitmap photo = Bitmap.createBitmap(RENDER_SIZE, RENDER_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(state.selectedColor.color);
        canvas.drawBitmap(state.photo, 0, 0, null);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (FileOutputStream out = new FileOutputStream(photoFile())) {
            png.writeTo(out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
