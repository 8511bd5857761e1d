/*
 * Orders two contact entries by display name using the supplied Collator, so ordering follows the
 * collator's rules instead of raw char codes; the result is the collator's negative, zero or
 * positive int.
 */
package app.core;

import java.text.Collator;

public final class CollatorComparator extends ActivityStack implements BinaryFunction {
    public final Collator collator;

    public CollatorComparator(Collator collator) {
        super(2);
        this.collator = collator;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ContactEntry contactEntry = (ContactEntry) p1;
        ContactEntry contactEntry2 = (ContactEntry) p2;
        return this.collator.compare(contactEntry.displayName, contactEntry2.displayName);
    }
}
