package app.core;

/** The status list's rows whose binding the performance tracker counts. */
public enum StatusViewTag {
    CHANNELS_STATUS_LIST_VIEW_HOLDER
}
