package com.lanvedor.contact.picker;

/** Keeps the state of a contact picker; reset() returns it to its starting state. */
public interface PickerHelper {
    void reset();
}
