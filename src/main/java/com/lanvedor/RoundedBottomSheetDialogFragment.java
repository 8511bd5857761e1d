package com.lanvedor;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/**
 * The bottom sheet base that the app's sheets of this style extend.
 */
public class RoundedBottomSheetDialogFragment extends WDSBottomSheetDialogFragment {
}
