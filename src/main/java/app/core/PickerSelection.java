package app.core;

/**
 * Served by SwitchingProvider2 to the fragments of one activity.
 */
public class PickerSelection {
}
