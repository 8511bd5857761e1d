package app.core;

import kotlin.Unit;

/**
 * Adds the value it is given to the emails of an exported contact.
 */
public class ContactEmailAdder implements ValueConsumer {
    public final ContactRecord contactRecord;

    public ContactEmailAdder(ContactRecord contactRecord) {
        this.contactRecord = contactRecord;
    }

    @Override
    public Object invoke(Object value) {
        contactRecord.emails.add(value);
        return Unit.INSTANCE;
    }
}
