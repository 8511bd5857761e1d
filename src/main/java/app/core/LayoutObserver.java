package app.core;

import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.businessprofileedit.ParallaxImageLayout;
import com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet;

/**
 * Follows the business profile list's scrolling (kind 9): the part of the header that has
 * scrolled away becomes the layout's scroll fraction. Kind 14 waits for the group-call sheet's
 * layout: the hidden sheet then comes up to its peek height.
 */
public class LayoutObserver implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final ParallaxImageLayout layout;
    public final int kind;
    public GroupCallParticipantPickerSheet sheet;

    public LayoutObserver(GroupCallParticipantPickerSheet sheet, int kind) {
        this((ParallaxImageLayout) null, kind);
        this.sheet = sheet;
    }

    public LayoutObserver(ParallaxImageLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    public static void attach(ViewTreeObserver observer, ParallaxImageLayout layout, int kind) {
        observer.addOnScrollChangedListener(new LayoutObserver(layout, kind));
    }

    @Override
    public void onScrollChanged() {
        ListView list = layout.listView;
        if (layout.headerSpacer == null || list.getChildCount() == 0 || list.getFirstVisiblePosition() > 0) {
            return;
        }
        int height = Math.max(1, layout.headerSpacer.getHeight());
        layout.scrollFraction = Math.min(1f, Math.max(0f, -list.getChildAt(0).getTop() / (float) height));
    }

    /** Runs once a layout: a sheet laid out at its new size shows again at its peek. */
    @Override
    public void onGlobalLayout() {
        sheet.bottomSheetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        sheet.needsLayout = false;
        if (sheet.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
