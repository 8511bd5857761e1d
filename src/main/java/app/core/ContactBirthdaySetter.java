package app.core;

import kotlin.Unit;

/**
 * Sets the birthday of an exported contact to the value it is given; a later value replaces an earlier one.
 */
public class ContactBirthdaySetter implements ValueConsumer {
    public final ContactRecord contactRecord;

    public ContactBirthdaySetter(ContactRecord contactRecord) {
        this.contactRecord = contactRecord;
    }

    @Override
    public Object invoke(Object value) {
        contactRecord.birthday = (String) value;
        return Unit.INSTANCE;
    }
}
