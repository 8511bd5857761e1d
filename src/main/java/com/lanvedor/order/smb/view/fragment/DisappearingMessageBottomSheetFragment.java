package com.lanvedor.order.smb.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * The part of a payment sheet whose confirm button sends the order of its create-order screen
 * (ClickDispatcher 13) and closes the sheet it is in (owner).
 */
public class DisappearingMessageBottomSheetFragment extends Fragment {
    /** The sheet this part is in. */
    public Object owner;
    /** The order being made, or null when the sheet was opened without one. */
    public CreateOrderFragment createOrderFragment;
}
