package app.core;

import kotlin.Unit;

/**
 * Sets the postcode of an exported address to the value it is given.
 */
public class AddressZipSetter implements ValueConsumer {
    public final AddressRecord addressRecord;

    public AddressZipSetter(AddressRecord addressRecord) {
        this.addressRecord = addressRecord;
    }

    @Override
    public Object invoke(Object value) {
        addressRecord.zip = (String) value;
        return Unit.INSTANCE;
    }
}
