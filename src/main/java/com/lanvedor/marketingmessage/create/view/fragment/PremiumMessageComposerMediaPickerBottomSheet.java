package com.lanvedor.marketingmessage.create.view.fragment;

import com.lanvedor.bizgallerypicker.view.fragment.CompositeMediaPickerBottomSheet;

/**
 * The composer's media picker: the gallery picker, whose photo becomes the message's media.
 */
public class PremiumMessageComposerMediaPickerBottomSheet extends CompositeMediaPickerBottomSheet {
}
