package app.core;

/** The boosting statuses the manage-ads screens handle; any other reads as "UNKNOWN". */
public final class BoostingStatusParser {
    private static final java.util.List<String> KNOWN = java.util.Arrays.asList(
            "ACTIVE", "PAUSED", "PENDING", "REJECTED", "FINISHED", "CREATING", "ERROR");

    private BoostingStatusParser() {
    }

    public static String parse(String status) {
        return KNOWN.contains(status) ? status : "UNKNOWN";
    }
}
