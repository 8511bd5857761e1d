package app.core;

import kotlin.Unit;

/**
 * Sets the state or region of an exported address to the value it is given.
 */
public class AddressStateSetter implements ValueConsumer {
    public final AddressRecord addressRecord;

    public AddressStateSetter(AddressRecord addressRecord) {
        this.addressRecord = addressRecord;
    }

    @Override
    public Object invoke(Object value) {
        addressRecord.state = (String) value;
        return Unit.INSTANCE;
    }
}
