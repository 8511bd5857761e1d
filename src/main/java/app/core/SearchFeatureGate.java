/*
 * Reports whether search is enabled for a given source. The BUSINESSAPISEARCH source is always
 * enabled, and every other value, null included, depends on AB flag 3670.
 */
package app.core;

public class SearchFeatureGate {
    public final AbProperties abProperties;

    public SearchFeatureGate(AbProperties abProperties) {
        this.abProperties = abProperties;
    }

    public boolean isSearchEnabled(String str) {
        if (!"BUSINESSAPISEARCH".equals(str)) {
            boolean enabled = this.abProperties.isEnabled(3670);
            boolean z = false;
            if (!enabled) {
                return z;
            }
        }
        return true;
    }
}
