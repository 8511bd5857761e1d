/*
 * Builds the avatar home. Its two buttons open the profile-photo maker and the selfie host, and
 * the image view shows the view model's profile photo. The view model is created lazily on its
 * first use in onCreate, and the observer is attached there before any load runs.
 */
package com.lanvedor.avatar.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoActivity;
import com.lanvedor.w4y.R;

import app.core.ActivityBase2;
import app.core.ActivityInitUtils;
import app.core.AvatarHomeViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The account's avatar home: the profile photo made from the avatar, and the way to make one.
 */
public class AvatarHomeActivity extends ActivityBase2 {
    public final Lazy viewModelLazy = LazyKt.lazy(new AvatarHomeViewModelProvider(this));
    public ImageView photoView;

    public AvatarHomeActivity() {
        ActivityInitUtils.registerActivity(this, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avatar_home);
        photoView = findViewById(R.id.avatar_home_photo);
        findViewById(R.id.avatar_home_create_profile_photo).setOnClickListener(v -> startActivity(new Intent(this, AvatarProfilePhotoActivity.class)));
        findViewById(R.id.avatar_home_selfie).setOnClickListener(v -> startActivity(new Intent(this, app.core.SelfieViewHost.class)));
        AvatarHomeViewModel viewModel = (AvatarHomeViewModel) viewModelLazy.getValue();
        // A null bitmap clears the image instead of being wrapped, so the view stays empty while
        // no photo is saved.
        viewModel.profilePhoto.observe(this, bitmap -> photoView.setImageDrawable(bitmap == null ? null : new android.graphics.drawable.BitmapDrawable(getResources(), bitmap)));
    }

    /**
     * Reloading on every resume, not only on create, picks up a photo the maker screen saved while
     * this screen was behind it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((AvatarHomeViewModel) viewModelLazy.getValue()).load();
    }
}
