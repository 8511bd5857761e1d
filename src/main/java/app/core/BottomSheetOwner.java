package app.core;

/**
 * A row whose long press shows its options in a sheet.
 */
public interface BottomSheetOwner {
    void showOptions(BottomSheetData data);
}
