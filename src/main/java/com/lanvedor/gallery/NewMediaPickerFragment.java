package com.lanvedor.gallery;

/**
 * The newer media picker screen, preferred by AppComponent2 over the older MediaPickerFragment.
 */
public class NewMediaPickerFragment {
}
