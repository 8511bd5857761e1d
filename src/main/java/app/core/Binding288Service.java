/*
 * Gathers six collaborators, a ContactRepository, SystemServices, ContactManager, ServerProps,
 * TimeFormatter and WamLogger, into public final fields; the class has no methods, so callers read
 * the fields directly.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding288Service {
    public final ContactRepository contactRepository;
    public final SystemServices systemServices;
    public final ContactManager contactManager;
    public final ServerProps serverProps;
    public final TimeFormatter timeFormatter;
    public final WamLogger wamLogger;

    /**
     * Each argument goes into the field of the same name; references are stored as passed, so a
     * null argument leaves its field null.
     */
    public Binding288Service(ContactRepository contactRepository, SystemServices systemServices, ContactManager contactManager, ServerProps serverProps, TimeFormatter timeFormatter, WamLogger wamLogger) {
        this.contactRepository = contactRepository;
        this.systemServices = systemServices;
        this.contactManager = contactManager;
        this.serverProps = serverProps;
        this.timeFormatter = timeFormatter;
        this.wamLogger = wamLogger;
    }
}
