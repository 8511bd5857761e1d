/*
 * Sorts contacts by display name with a collator made once per comparator for the default locale;
 * the name source and locale are only stored.
 */
package app.core;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders contacts by display name, as the collator of the default locale sorts text.
 */
public class ContactComparator implements Comparator<ContactInfo> {
    public final Object nameSource;
    public final AdsLocale locale;
    /**
     * Made when the comparator is built, so a later change of the default locale does not affect
     * it.
     */
    private final Collator collator = Collator.getInstance();

    public ContactComparator(Object nameSource, AdsLocale locale) {
        this.nameSource = nameSource;
        this.locale = locale;
    }

    @Override
    public int compare(ContactInfo first, ContactInfo second) {
        // A null display name is compared as an empty name, so a missing name does not throw.
        String firstName = first.displayName == null ? "" : first.displayName;
        String secondName = second.displayName == null ? "" : second.displayName;
        return collator.compare(firstName, secondName);
    }
}
