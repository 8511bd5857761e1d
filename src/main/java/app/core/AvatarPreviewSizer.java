/*
 * Sizes the avatar preview as a square fitted to the activity's container: on invoke it reads the
 * container's width and height, takes the smaller, scales it down, and applies it as both width
 * and height of the avatar view.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoActivity;

public final class AvatarPreviewSizer extends LambdaBase implements Function0 {
    public final AvatarProfilePhotoActivity activity;

    public AvatarPreviewSizer(AvatarProfilePhotoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        View view = this.activity.containerView;
        // When the container or the avatar view is null, nothing is resized and Unit is still
        // returned; before layout, getWidth and getHeight return 0, which gives a 0 by 0 avatar.
        if (view != null) {
            int containerWidth = view.getWidth();
            View view2 = this.activity.containerView;
            if (view2 != null) {
                int containerHeight = view2.getHeight();
                // For a 1080 by 1920 container the shorter side is 1080, so the avatar becomes 702
                // pixels square; the int cast truncates, so 1001 gives 650.
                int minDimension = containerWidth < containerHeight ? containerWidth : containerHeight;
                // The avatar takes 65% of the container's shorter side
                int minDimension2 = (int) (minDimension * 0.65);
                View view3 = this.activity.avatarView;
                if (view3 != null) {
                    ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.width = minDimension2;
                        layoutParams.height = minDimension2;
                    }
                    // Setting the params back through setLayoutParams is what requests a new
                    // layout; changing the width and height fields alone would not.
                    view3.setLayoutParams(layoutParams);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
