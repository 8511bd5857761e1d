/*
 * Each invoke resolves the avatar profile background color resource against the captured view's
 * context at call time, not at construction, and returns the result as the callback's Object
 * value.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoImageView;
import com.lanvedor.w4y.R;

public final class AvatarProfileBackgroundColorProvider extends LambdaBase implements Callback3 {
    public final AvatarProfilePhotoImageView view;

    public AvatarProfileBackgroundColorProvider(AvatarProfilePhotoImageView avatarProfilePhotoImageView) {
        super(0);
        this.view = avatarProfilePhotoImageView;
    }

    @Override
    public final Object invoke() {
        return ColorResolver.getColor(this.view.getContext(), R.color.avatarProfileBackgroundColor);
    }
}
