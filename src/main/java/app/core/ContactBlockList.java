package app.core;

/**
 * Served by ActivityModule.contactBlockList.
 */
public class ContactBlockList {
}
