/*
 * Reads a dimension resource through the avatar view's resources each time invoke runs. It returns
 * the value as a pixel float, which is boxed by the Object return type.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoImageView;
import com.lanvedor.w4y.R;

public final class AvatarPhotoSizeProvider extends LambdaBase implements Callable {
    public final AvatarProfilePhotoImageView view;

    public AvatarPhotoSizeProvider(AvatarProfilePhotoImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return view.getResources().getDimension(R.dimen.APKTOOL_DUMMYVAL_0x7f0700d1);
    }
}
