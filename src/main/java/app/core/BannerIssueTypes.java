package app.core;

import java.util.Collections;
import java.util.Set;

/**
 * The discoverability issue types the business-profile banner can show. The first commit does
 * not name any, so the set is empty and no issue qualifies the banner.
 */
public final class BannerIssueTypes {
    public static final Set<String> SUPPORTED = Collections.emptySet();

    private BannerIssueTypes() {
    }
}
