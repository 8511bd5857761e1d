package app.core;

import kotlin.Unit;

/**
 * Sets the country of an exported address to the value it is given.
 */
public class AddressCountrySetter implements ValueConsumer {
    public final AddressRecord addressRecord;

    public AddressCountrySetter(AddressRecord addressRecord) {
        this.addressRecord = addressRecord;
    }

    @Override
    public Object invoke(Object value) {
        addressRecord.country = (String) value;
        return Unit.INSTANCE;
    }
}
