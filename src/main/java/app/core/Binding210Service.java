package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding210Service {
    /**
     * Read by AppComponent2.
     */
    public LazyValue onboardingNotice;

    /**
     * Read by AppComponent2.
     */
    public LazyValue noticeBanner;

    /**
     * Read by AppComponent2.
     */
    public LazyValue noticeDialog;

    /**
     * Read by AppComponent2.
     */
    public Binding211Factory binding211Factory;

    /**
     * Read by AppComponent2.
     */
    public Binding213Factory binding213Factory;

    /**
     * Read by AppComponent2.
     */
    public NoticeStore noticeStore;

    /**
     * Read by AppComponent2.
     */
    public Binding212Factory binding212Factory;

    /**
     * Read by AppComponent2.
     */
    public LazyValue userNotice;

    /**
     * Read by AppComponent2.
     */
    public NoticeSyncHelper noticeSyncHelper;

    /**
     * Read by AppComponent2.
     */
    public LazyValue noticeContent;

    /**
     * Read by AppComponent2.
     */
    public LazyValue noticeFetcher;

    /**
     * Read by AppComponent2.
     */
    public LazyValue noticeTracker;

    /**
     * Read by AppComponent2.
     */
    public Binding214Factory binding214Factory;

    /**
     * Read by AppComponent2.
     */
    public LazyValue noticeCache;

    /**
     * Read by AppComponent2.
     */
    public Binding215Factory binding215Factory;
}
