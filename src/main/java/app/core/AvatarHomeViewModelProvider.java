/*
 * Each invoke builds a view model provider for the activity captured at construction and returns
 * the AvatarHomeViewModel that provider hands out, so the lookup waits until the callback runs.
 */
package app.core;

import com.lanvedor.avatar.home.AvatarHomeActivity;
import com.lanvedor.avatar.home.AvatarHomeViewModel;

public final class AvatarHomeViewModelProvider extends LambdaBase implements Callback3 {
    public final AvatarHomeActivity activity;

    public AvatarHomeViewModelProvider(AvatarHomeActivity avatarHomeActivity) {
        super(0);
        this.activity = avatarHomeActivity;
    }

    @Override
    public final Object invoke() {
        return ViewModelProviderHelper.getViewModelProvider(this.activity).get(AvatarHomeViewModel.class);
    }
}
