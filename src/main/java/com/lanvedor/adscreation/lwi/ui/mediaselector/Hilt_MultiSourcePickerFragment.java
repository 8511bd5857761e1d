package com.lanvedor.adscreation.lwi.ui.mediaselector;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;

/** Base of the ads media selector's picker: injected once, with the grid picker's fields and its analytics. */
public abstract class Hilt_MultiSourcePickerFragment extends GridMediaPickerFragment {
    public boolean injected = false;
}
