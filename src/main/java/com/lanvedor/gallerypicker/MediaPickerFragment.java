package com.lanvedor.gallerypicker;

/**
 * Used by AppComponent2.
 */
public class MediaPickerFragment {
}
