package app.core;

/**
 * A postal address of an exported contact: its type (HOME, WORK or OTHER) and its parts.
 */
public class AddressRecord {
    public String type;
    public String street;
    public String city;
    public String state;
    public String zip;
    public String country;
}
