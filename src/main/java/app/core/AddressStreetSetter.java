package app.core;

import kotlin.Unit;

/**
 * Sets the street of an exported address to the value it is given.
 */
public class AddressStreetSetter implements ValueConsumer {
    public final AddressRecord addressRecord;

    public AddressStreetSetter(AddressRecord addressRecord) {
        this.addressRecord = addressRecord;
    }

    @Override
    public Object invoke(Object value) {
        addressRecord.street = (String) value;
        return Unit.INSTANCE;
    }
}
