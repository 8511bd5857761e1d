package com.lanvedor.businesstools;

/**
 * The business-tools tab's stored state: shown tips, shown cards and fetch times.
 */
public final class BizToolsPrefs {
    public final PrefStore store;

    public BizToolsPrefs(PrefStore store) {
        this.store = store;
    }

    /**
     * True when the time stored under the key is older than the given age, or was never stored.
     */
    public boolean isExpired(String key, long maxAgeMillis) {
        return store.get().getLong(key, 0L) + maxAgeMillis < System.currentTimeMillis();
    }

    /**
     * Records a tip as shown, so that it is not offered as new again.
     */
    public void saveShownTip(String tipId) {
        store.get().edit().putBoolean("biz_tools_tip_shown_" + tipId, true).apply();
    }

    public boolean isTipShown(String tipId) {
        return store.get().getBoolean("biz_tools_tip_shown_" + tipId, false);
    }
}
