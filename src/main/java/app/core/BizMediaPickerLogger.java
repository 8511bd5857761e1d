package app.core;

/**
 * Served by ActivityCImpl.getBizMediaPickerLogger.
 */
public class BizMediaPickerLogger {
}
