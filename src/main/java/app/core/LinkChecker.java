package app.core;

import java.util.Set;

/** The hosts whose links show their media in a preview. */
public class LinkChecker {
    public final Set<String> trustedHosts;

    public LinkChecker(Set<String> trustedHosts) {
        this.trustedHosts = trustedHosts;
    }

    public boolean isTrusted(String url) {
        return url != null && trustedHosts.contains(android.net.Uri.parse(url).getHost());
    }
}
