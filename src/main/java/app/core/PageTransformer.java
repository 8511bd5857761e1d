/*
 * Animates pager pages by their position n, with the mode chosen at construction: a fade and
 * shrink, a visibility toggle, or a rotation.
 */
package app.core;

import android.view.View;

public class PageTransformer implements ViewPagerTransformer {

    public final int mode;
    public PageTransformer(int t) {
        mode = t;
    }

    @Override
    public final void transformPage(final View view, final float n) {
        switch (mode) {
            case 0: {
                // For n = 0.5, alpha is 0.5 and scale is 0.85; pages outside [0, 1) are reset to
                // defaults.
                if (n >= 0.0f && n < 1.0f) {
                    view.setTranslationX(-n * ViewFactory.getViewWidth(view));
                    view.setAlpha(Math.max(0.0f, 1.0f - n));
                    final float max = Math.max(0.0f, 1.0f - n * 0.3f);
                    view.setScaleX(max);
                    view.setScaleY(max);
                    return;
                }
                view.setTranslationX(0.0f);
                view.setAlpha(1.0f);
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                break;
            }
            case 1: {
				// Only the centered page and its direct neighbours are updated.
				boolean applyVisibility = true;
				if (n != 0.0f) {
					if (n != 1.0f && n != -1.0f) {
						break;
					}
					applyVisibility = false;
				}
				ViewVisibility.applyVisibility(view, applyVisibility);
				view.requestLayout();
                return;
            }
            
            default: {
				// Pages within one step of center rotate about their bottom middle; n = 1 gives
				// 18.75 degrees, and pages further out keep their last rotation.
				if(n >= -1.0f && n <= 1.0f) {
					view.setPivotX(ViewFactory.getViewWidth(view) * 0.5f);
					view.setPivotY(ViewUtils.getViewHeight(view));
					view.setRotation(n * 18.75f);
				} 
			}
        }
        
    }
}
