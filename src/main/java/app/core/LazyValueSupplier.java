/*
 * Produces a value on demand, chosen by the integer kind given at construction and read from an
 * untyped source cast to the class that kind expects. Each get call recomputes the value, building
 * new objects for the rectangle, link target and color filter cases; kinds beyond 6 request a
 * thread pool.
 */
package app.core;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.view.View;

import com.lanvedor.community.LinkExistingGroups;
import com.lanvedor.gallery.MediaGalleryFragmentBase;
import com.lanvedor.w4y.R;
import com.lanvedor.xfamily.groups.ui.LinkExistingGroupActivity;

public class LazyValueSupplier implements ValueProvider {
	public Object source;
	public final int kind;
	
	public LazyValueSupplier(final Object obj, final int fkind) {
		kind = fkind;
		source = obj;
	}
	
	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return ((ViewConfig) source).value;
			case 1:
				return ((ConfigHolder)source).value;
			case 2:
				final View view = (View) source;
                final int left = view.getLeft();
                // The top edge uses getY, which includes translationY, while the other edges are
                // layout positions; a view translated down by 20 gets a top 20 above getTop's
                // value.
                final int n = (int)view.getY();
                final int right = view.getRight();
                final int bottom = view.getBottom();
                return new Rect(left, n, right, bottom);
			case 3:
				final LinkExistingGroups linkExistingGroups = (LinkExistingGroups) source;
				boolean aBoolean = false;
				// True only when group info exists, the group is not linked, and flag 5077 is on;
				// any missing piece yields false.
				if (linkExistingGroups.groupInfo != null && !linkExistingGroups.groupHelper.isLinked(linkExistingGroups.groupInfo)) {
					final LinkExistingGroups linkExistingGroups2 = linkExistingGroups;
					final boolean b = ((ActivityBase) linkExistingGroups2).abProps.getBoolean(5077);
					aBoolean = true;
					if (!b) {
						aBoolean = false;
					}
				}
				return aBoolean;
			case 4:
				final ActivityContext target = (ActivityContext) source;
				final int kind;
				// The LinkExistingGroupActivity test runs first, so it decides the kind if a
				// target matches both classes.
				if (target instanceof LinkExistingGroupActivity) {
					kind = 31;
				} else if (target instanceof LinkExistingGroups) {
					kind = 8;
				} else {
					kind = 11;
				}
				return new GroupLinkTarget(target, kind);
			case 5:
				return new PorterDuffColorFilter(AppStorage.getResources((AppStorage) source).getColor(R.color.APKTOOL_DUMMYVAL_0x7f060331), PorterDuff.Mode.SRC_ATOP);
		    case 6:
			    final MediaGalleryFragmentBase mediaGalleryFragmentBase = (MediaGalleryFragmentBase) source;
                final MonthYearFormatter monthYearFormat = mediaGalleryFragmentBase.monthYearFormatter;
                // Either a null formatter or a null locale throws instead of returning a value.
                if (monthYearFormat == null) {
                    throw ActivityUtils.failNull("monthYearFormat");
                }
                AdsLocale locale = mediaGalleryFragmentBase.adsLocale;
                if (locale == null) {
                    throw ExceptionFactory.nullField();
                }
                return monthYearFormat.format(locale);
		    default:
			    return ((ThreadPoolHolder) source).getPool("PttTranscriptionPool", 1);
		}
	}
}
