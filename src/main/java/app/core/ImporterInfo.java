package app.core;

/**
 * A product's importer information: the country it was imported from.
 */
public class ImporterInfo {
    public CountryInfo country;
}
