/*
 * Returns the avatar color view spacing as a boxed Float, read in pixels from
 * R.dimen.avatarColorViewSpacing through the captured view's resources, which scale it for the
 * current display.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoColorView;
import com.lanvedor.w4y.R;

public final class AvatarColorViewSpacingProvider extends LambdaBase implements Function0 {
    public final AvatarProfilePhotoColorView colorView;

    public AvatarColorViewSpacingProvider(AvatarProfilePhotoColorView colorView) {
        super(0);
        this.colorView = colorView;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(this.colorView.getResources().getDimension(R.dimen.avatarColorViewSpacing));
    }
}
