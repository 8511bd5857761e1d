package X;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Makes and reads the tab's log events and flags.
 */
public final class EventHelpers {
    private EventHelpers() {
    }

    /**
     * A banner log event for one action; the banner type is set afterwards.
     */
    public static BannerEvent newBannerEvent(int action) {
        return new BannerEvent(action);
    }

    public static boolean isTrue(AtomicBoolean flag) {
        return flag.get();
    }

    /**
     * A logged banner event: what happened and to which banner type.
     */
    public static final class BannerEvent {
        public final int action;
        public int bannerType;

        BannerEvent(int action) {
            this.action = action;
        }

        @Override
        public String toString() {
            return "BannerEvent{action=" + action + ", bannerType=" + bannerType + "}";
        }
    }
}
