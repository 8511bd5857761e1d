package app.core;

/** Asks for the running ads of the current page (AdsPublishStep 8). */
public class CnHolder {
    public final PageProvider provider;
    public final GraphClientParams helper;

    public CnHolder(PageProvider provider, GraphClientParams helper) {
        this.provider = provider;
        this.helper = helper;
    }

    /** The id of the page the ads are listed for, null while none. */
    public interface PageProvider {
        String currentPageId();
    }
}
