/*
 * Supplies the AvatarProfilePhotoViewModel for the captured activity by asking the activity's
 * ViewModelProvider for that class; nothing is cached here, so every invoke goes back to the
 * provider.
 */
package app.core;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoActivity;
import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoViewModel;

public final class AvatarProfilePhotoViewModelProvider extends LambdaBase implements Function0 {
    public final AvatarProfilePhotoActivity activity;

    public AvatarProfilePhotoViewModelProvider(AvatarProfilePhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return ViewModelProviderHelper.providerFor(this.activity).get(AvatarProfilePhotoViewModel.class);
    }
}
