/*
 * Each invoke reads the avatar profile photo dimension from the captured view's resources, a float
 * pixel value, and boxes it as a Float because the zero-argument callback returns Object.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoImageView;
import com.lanvedor.w4y.R;

public final class AvatarProfileDimensionProvider extends LambdaBase implements Callback3 {
    public final AvatarProfilePhotoImageView view;

    public AvatarProfileDimensionProvider(AvatarProfilePhotoImageView avatarProfilePhotoImageView) {
        super(0);
        this.view = avatarProfilePhotoImageView;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(this.view.getResources().getDimension(R.dimen.avatarProfilePhotoDimension));
    }
}
