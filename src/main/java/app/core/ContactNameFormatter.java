package app.core;

/**
 * Served by ActivityComponent.getContactNameFormatter.
 */
public class ContactNameFormatter {
}
