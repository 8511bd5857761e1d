/*
 * Loads the ic_done drawable tinted with the fixed color resource R.color.avatarDoneIconColor,
 * using the captured activity as context; the sibling AvatarDoneIconProvider takes its tint from a
 * theme attribute instead.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoActivity;
import com.lanvedor.w4y.R;

public final class AvatarDoneIconColorProvider extends LambdaBase implements Function0 {
    public final AvatarProfilePhotoActivity activity;

    public AvatarDoneIconColorProvider(AvatarProfilePhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return DrawableLoader.loadTinted(this.activity, R.drawable.ic_done, R.color.avatarDoneIconColor);
    }
}
