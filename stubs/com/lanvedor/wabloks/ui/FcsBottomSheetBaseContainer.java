package com.lanvedor.wabloks.ui;

import com.lanvedor.RoundedBottomSheetDialogFragment;

/**
 * Stand-in for the Bloks renderer's flow sheet (the renderer is not rebuilt): a sheet that holds
 * the primary screen the renderer shows in it.
 */
public class FcsBottomSheetBaseContainer extends RoundedBottomSheetDialogFragment {
    /** The primary screen, as the renderer set it; null before it did. */
    public Object primary;
}
