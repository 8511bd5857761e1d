/*
 * Resolves a themed color for the avatar view when invoked. ThemeColorResolver2.resolveColor
 * receives the view's context twice, along with a theme attribute and a color resource, and its
 * result is returned.
 */
package app.core;

import android.content.Context;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoImageView;
import com.lanvedor.w4y.R;

public final class AvatarPhotoBackgroundColorProvider extends LambdaBase implements Callable {
    public final AvatarProfilePhotoImageView view;

    public AvatarPhotoBackgroundColorProvider(AvatarProfilePhotoImageView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        // The context is read at invoke time rather than at construction, so the color follows the
        // view's current context.
        Context context = view.getContext();
        return ThemeColorResolver2.resolveColor(view.getContext(), context, R.attr.APKTOOL_DUMMYVAL_0x7f040716,
                R.color.APKTOOL_DUMMYVAL_0x7f060ad3);
    }
}
