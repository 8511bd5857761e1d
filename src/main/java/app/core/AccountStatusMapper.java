package app.core;

/** The label of an ad account's appeal status, as the alert cards compare it. */
public final class AccountStatusMapper {
    private AccountStatusMapper() {
    }

    /** "In progress" while an appeal is in review, "Rejected" or "Approved" once decided, else "None". */
    public static String toLabel(String status) {
        if ("IN_REVIEW".equals(status) || "PENDING".equals(status)) {
            return "In progress";
        }
        if ("REJECTED".equals(status)) {
            return "Rejected";
        }
        if ("APPROVED".equals(status)) {
            return "Approved";
        }
        return "None";
    }
}
