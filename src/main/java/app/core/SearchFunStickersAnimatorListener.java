/*
 * Swaps the sticker the bottom sheet displays once the animation ends. The animated imageView and
 * the sheet's hiddenView are made transparent, and the sheet shows the sticker at position in its
 * shownView. Then otherImageView and shownView are made opaque, and the sheet's helper is stopped.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.lanvedor.WaNetworkResourceImageView;
import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;

public final class SearchFunStickersAnimatorListener extends AnimatorListenerAdapter {
    public final WaNetworkResourceImageView imageView;
    public final WaNetworkResourceImageView otherImageView;
    public final SearchFunStickersBottomSheet bottomSheet;
    public final int position;

    public SearchFunStickersAnimatorListener(WaNetworkResourceImageView imageView, WaNetworkResourceImageView otherImageView, SearchFunStickersBottomSheet bottomSheet, int position) {
        this.imageView = imageView;
        this.bottomSheet = bottomSheet;
        this.position = position;
        this.otherImageView = otherImageView;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        Checks2.checkNotNullAt(animation, 0);
        super.onAnimationEnd(animation, isReverse);
        View view = imageView;
        // Both image views may be null, and each check skips only that view's alpha change.
        if (view != null) {
            view.setAlpha(0.0f);
        }
        SearchFunStickersBottomSheet sheet = bottomSheet;
        View hiddenView = sheet.hiddenView;
        if (hiddenView != null) {
            hiddenView.setAlpha(0.0f);
        }
        sheet.showSticker(sheet.shownView, position);
        View fallbackView = otherImageView;
        if (fallbackView != null) {
            fallbackView.setAlpha(1.0f);
        }
        // The field is read again after the showSticker call rather than reused, so full alpha
        // goes to whatever view the field holds after that call.
        View shown = sheet.shownView;
        if (shown != null) {
            shown.setAlpha(1.0f);
        }
        CoroutineHelpers.getSheetHelper(sheet).stop();
    }
}
