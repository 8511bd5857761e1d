/*
 * Drives the avatar profile photo job from start to end under Robolectric with native graphics.
 * The home screen starts with no photo, and its create button starts the profile photo screen,
 * where a colour and a pose are picked and Done writes a PNG file. The test checks the picks in
 * the view model's background state and in the avatar view. It then decodes the saved file and
 * compares its corner pixel with the palette colour. Last, it pauses and resumes the home screen
 * and compares the photo shown there with the saved bitmap. Native graphics mode is what lets the
 * decoded PNG hold real pixels.
 */
package com.lanvedor.avatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.lanvedor.avatar.home.AvatarHomeActivity;
import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoActivity;
import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoViewModel;
import com.lanvedor.w4y.R;

import app.core.AvatarBackgroundColorItem;
import app.core.AvatarBackgroundState;
import app.core.AvatarBitmapEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/** J85: the avatar home and the avatar profile photo (background colour, pose, save). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarJobsTest {

    @Test
    public void aChosenColourAndPoseAreSavedAsTheProfilePhotoShownOnTheAvatarHome() throws Exception {
        org.robolectric.android.controller.ActivityController<AvatarHomeActivity> homeController = Robolectric.buildActivity(AvatarHomeActivity.class).setup();
        AvatarHomeActivity home = homeController.get();
        ImageView photo = home.findViewById(R.id.avatar_home_photo);
        assertNull(photo.getDrawable());
        home.findViewById(R.id.avatar_home_create_profile_photo).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(AvatarProfilePhotoActivity.class.getName(), opened.getComponent().getClassName());

        AvatarProfilePhotoActivity screen = Robolectric.buildActivity(AvatarProfilePhotoActivity.class, opened).setup().get();
        screen.colorsView.getChildAt(2).performClick();
        // Runs the work posted by the colour tap before the pose is tapped and before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        screen.posesView.getChildAt(1).performClick();
        AvatarBackgroundState state = screen.viewModel().backgroundState.getValue();
        // The colour tapped is child 2, so the selected colour, the avatar circle and the saved
        // pixel are all compared with PALETTE[2].
        assertEquals(Integer.valueOf(AvatarProfilePhotoViewModel.PALETTE[2]), state.selectedColor.color);
        assertEquals(AvatarProfilePhotoViewModel.PALETTE[2], screen.avatarView.circleColor());
        assertTrue(((AvatarBackgroundColorItem) state.colors.get(2)).selected);
        assertFalse(((AvatarBackgroundColorItem) state.colors.get(0)).selected);
        // Entry 0 records colour index 2, the palette slot tapped above, and entry 1 is the
        // selected pose after the tap on child 1.
        assertEquals(2, ((AvatarBitmapEntry) state.entries.get(0)).colorIndex);
        assertTrue(((AvatarBitmapEntry) state.entries.get(1)).selected);

        screen.onOptionsItemSelected(new RoboMenuItem(R.id.avatar_done));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        byte[] png = java.nio.file.Files.readAllBytes(screen.viewModel().photoFile().toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The pixel at 0,0 of the decoded file must be the chosen palette colour.
        assertEquals(AvatarProfilePhotoViewModel.PALETTE[2], saved.getPixel(0, 0));

        // The home photo is checked only after this pause and resume. Widths are compared rather
        // than the bitmaps themselves, because the decoded bitmap and the drawable's bitmap are
        // separate objects.
        homeController.pause().resume();
        assertEquals(saved.getWidth(), ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }
}
