/*
 * Returns the avatar color view size as a boxed Float, read in pixels from
 * R.dimen.avatarColorViewSize through the captured view's resources, which scale it for the
 * current display.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoColorView;
import com.lanvedor.w4y.R;

public final class AvatarColorViewSizeProvider extends LambdaBase implements Function0 {
    public final AvatarProfilePhotoColorView colorView;

    public AvatarColorViewSizeProvider(AvatarProfilePhotoColorView colorView) {
        super(0);
        this.colorView = colorView;
    }

    @Override
    public Object invoke() {
        return Float.valueOf(this.colorView.getResources().getDimension(R.dimen.avatarColorViewSize));
    }
}
