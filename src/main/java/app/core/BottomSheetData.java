package app.core;

/**
 * What a row's options sheet is about.
 */
public class BottomSheetData {
    public final Object item;

    public BottomSheetData(Object item) {
        this.item = item;
    }
}
