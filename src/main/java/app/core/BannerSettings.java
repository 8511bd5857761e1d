package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Banner settings by name, as the server sends them (e.g. "biz_profile_banner_enabled"); a
 * setting that was never sent is absent.
 */
public class BannerSettings {
    private final Map<String, Object> values = new HashMap<>();

    public Map<String, Object> getValues() {
        return values;
    }
}
