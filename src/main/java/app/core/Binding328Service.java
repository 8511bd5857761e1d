/*
 * Groups a TimeSource, ChatStore, DirectoryHelper, BusinessProfileStore and LocaleHelper into
 * public final fields; the class has no methods, so callers read the fields directly, and none
 * changes after construction.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding328Service {
    public final TimeSource timeSource;
    public final ChatStore chatStore;
    public final DirectoryHelper directoryHelper;
    public final BusinessProfileStore businessProfileStore;
    public final LocaleHelper localeHelper;

    public Binding328Service(TimeSource timeSource, ChatStore chatStore, DirectoryHelper directoryHelper, BusinessProfileStore businessProfileStore, LocaleHelper localeHelper) {
        this.timeSource = timeSource;
        this.chatStore = chatStore;
        this.directoryHelper = directoryHelper;
        this.businessProfileStore = businessProfileStore;
        this.localeHelper = localeHelper;
    }
}
