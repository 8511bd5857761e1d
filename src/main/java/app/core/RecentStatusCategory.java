package app.core;

/** The category of the recent statuses of contacts. */
public class RecentStatusCategory implements StatusCategory {
}
