/*
 * The view model's backgroundState drives the screen. Each new state rebuilds the colour and pose
 * rows and recomputes whether Done is enabled, and invalidateOptionsMenu feeds that back into the
 * menu. A colour tap goes to the colour selector, and a pose tap goes to selectPose with the
 * pose's position in the entry list. Done asks the view model to save, and the screen closes only
 * when the save returns true. A layout listener reposts the preview sizer whenever the container
 * changes size.
 */
package com.lanvedor.avatar.profilephoto;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.AvatarBackgroundColorItem;
import app.core.AvatarBackgroundColorSelector;
import app.core.AvatarBackgroundState;
import app.core.AvatarBitmapEntry;
import app.core.AvatarDoneIconColorProvider;
import app.core.AvatarDoneIconProvider;
import app.core.AvatarPreviewSizer;
import app.core.AvatarProfilePhotoViewModelProvider;

import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Makes a profile photo from the account's avatar: the avatar in the chosen pose on the chosen
 * background colour. Done saves it and closes the screen with RESULT_OK.
 */
public class AvatarProfilePhotoActivity extends ActivityBase2 {
    public final Lazy viewModelLazy = LazyKt.lazy(new AvatarProfilePhotoViewModelProvider(this));
    public final Lazy doneIcon = LazyKt.lazy(new AvatarDoneIconProvider(this));
    /**
     * Both Done icons are built only when the menu first draws one, one for each enabled state.
     */
    public final Lazy doneIconDisabled = LazyKt.lazy(new AvatarDoneIconColorProvider(this));
    public final AvatarBackgroundColorSelector colorSelector = new AvatarBackgroundColorSelector(this);
    public View containerView;
    public AvatarProfilePhotoImageView avatarView;
    public LinearLayout colorsView;
    public LinearLayout posesView;
    /**
     * Written by show and read by onCreateOptionsMenu. It is false until the first state arrives,
     * so Done starts disabled.
     */
    public boolean doneEnabled;

    public AvatarProfilePhotoActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    public AvatarProfilePhotoViewModel viewModel() {
        return (AvatarProfilePhotoViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avatar_profile_photo);
        containerView = findViewById(R.id.avatar_container);
        avatarView = findViewById(R.id.avatar_profile_photo);
        colorsView = findViewById(R.id.avatar_colors);
        posesView = findViewById(R.id.avatar_poses);
        AvatarPreviewSizer sizer = new AvatarPreviewSizer(this);
        containerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a change of width or height reposts the sizer. For example, a move from left 0
            // to left 10 that keeps the width at 400 does nothing. The post runs the sizer after
            // the current layout pass.
            if (r - l != or - ol || b - t != ob - ot) {
                v.post(sizer::invoke);
            }
        });
        viewModel().backgroundState.observe(this, this::show);
    }

    /** Shows the state: the photo, the palette with the chosen colour, the poses on it. */
    public void show(AvatarBackgroundState state) {
        avatarView.setPhoto(state.photo, state.selectedColor.color);
        // Both rows are emptied and rebuilt on each state, so repeated states never stack
        // duplicate views.
        colorsView.removeAllViews();
        for (Object color : state.colors) {
            AvatarProfilePhotoColorView colorView = new AvatarProfilePhotoColorView(this);
            colorView.bind((AvatarBackgroundColorItem) color);
            colorView.setOnClickListener(v -> colorSelector.invoke(color));
            colorsView.addView(colorView);
        }
        posesView.removeAllViews();
        // The list index, not a count of poses, goes to selectPose, so entries that are not
        // bitmaps still occupy positions. For example, a pose at index 2 after one non-bitmap
        // entry selects 2, not 1.
        for (int i = 0; i < state.entries.size(); i++) {
            Object entry = state.entries.get(i);
            if (entry instanceof AvatarBitmapEntry) {
                AvatarBitmapEntry pose = (AvatarBitmapEntry) entry;
                ImageView poseView = new ImageView(this);
                poseView.setImageBitmap(pose.bitmap);
                // The background comes from the view model's PALETTE at the pose's colorIndex,
                // which must lie within that array.
                poseView.setBackgroundColor(AvatarProfilePhotoViewModel.PALETTE[pose.colorIndex]);
                poseView.setContentDescription(pose.label);
                poseView.setSelected(pose.selected);
                // A per-iteration copy, since the lambda cannot capture the changing loop
                // variable.
                int index = i;
                poseView.setOnClickListener(v -> viewModel().selectPose(index));
                posesView.addView(poseView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // Done is enabled only when the state is enabled and not loading. An enabled state that is
        // still loading leaves it off.
        doneEnabled = state.isEnabled && !state.isLoading;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem done = menu.add(0, R.id.avatar_done, 0, R.string.avatar_done);
        done.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        done.setEnabled(doneEnabled);
        // Lazy returns Object, hence the cast, and the icon follows the same flag as setEnabled.
        done.setIcon((Drawable) (doneEnabled ? doneIcon.getValue() : doneIconDisabled.getValue()));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.avatar_done) {
            // When the save returns false, the screen stays open with no result set, yet the item
            // still counts as handled.
            if (viewModel().save()) {
                setResult(RESULT_OK);
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
