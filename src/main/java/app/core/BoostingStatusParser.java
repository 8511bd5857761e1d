package app.core;

/** The boosting statuses the manage-ads screens handle; any other reads as "UNKNOWN". */
public final class BoostingStatusParser {
    private static final java.util.List<String> KNOWN = java.util.Arrays.asList(
            "PENDING", "CREATING", "REJECTED", "PAUSED", "ACTIVE", "FINISHED", "ERROR");

    private BoostingStatusParser() {
    }

    /** The status's code, its place in the list above: 4 for a running (approved) ad; -1 when unknown. */
    public static int code(String status) {
        return KNOWN.indexOf(status);
    }

    public static String parse(String status) {
        return KNOWN.contains(status) ? status : "UNKNOWN";
    }
}
