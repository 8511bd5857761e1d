package core;

import app.core.ProfileState;

import java.util.ArrayList;
import java.util.List;

/**
 * What keeps the business out of business search: the profile fields the search needs that are
 * not filled ("address", "category").
 */
public final class SearchIssueState {
    public final List<String> issues;

    public SearchIssueState(List<String> issues) {
        this.issues = issues;
    }

    /** The needed fields the profile lacks; a profile that could not be read lacks them all. */
    public static List<String> issuesOf(ProfileState profile) {
        List<String> issues = new ArrayList<>();
        if (profile == null || profile.address == null) {
            issues.add("address");
        }
        if (profile == null || profile.categories.isEmpty()) {
            issues.add("category");
        }
        return issues;
    }
}
