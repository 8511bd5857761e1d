package com.lanvedor.payments.ui;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The sheet that confirms a payment request before it is sent. */
public class PaymentBottomSheet extends WDSBottomSheetDialogFragment {
}
