package app.core;

import kotlin.Unit;

/**
 * Sets the city of an exported address to the value it is given.
 */
public class AddressCitySetter implements ValueConsumer {
    public final AddressRecord addressRecord;

    public AddressCitySetter(AddressRecord addressRecord) {
        this.addressRecord = addressRecord;
    }

    @Override
    public Object invoke(Object value) {
        addressRecord.city = (String) value;
        return Unit.INSTANCE;
    }
}
