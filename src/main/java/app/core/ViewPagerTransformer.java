package app.core;

import androidx.viewpager2.widget.ViewPager2;

/** Animates the pages of a pager as they scroll, as ViewPager2's PageTransformer. */
public interface ViewPagerTransformer extends ViewPager2.PageTransformer {
}
