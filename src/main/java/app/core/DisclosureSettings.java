package app.core;

/**
 * The disclosures' settings: the name under which the data-sharing disclosure is acknowledged.
 */
public class DisclosureSettings {
    public final String dataSharingDisclosure = "data_sharing_disclosure";
}
