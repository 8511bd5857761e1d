/*
 * Loads the ic_done drawable tinted with a color taken from the activity's theme:
 * ThemeAttrs.resolveColor looks up R.attr.avatarDoneIconColor, is also given
 * R.color.avatarDoneIconFallback, and its result becomes the tint.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoActivity;
import com.lanvedor.w4y.R;

public final class AvatarDoneIconProvider extends LambdaBase implements Function0 {
    public final AvatarProfilePhotoActivity activity;

    public AvatarDoneIconProvider(AvatarProfilePhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return DrawableLoader.loadTinted(this.activity, R.drawable.ic_done, ThemeAttrs.resolveColor(this.activity, R.attr.avatarDoneIconColor, R.color.avatarDoneIconFallback));
    }
}
