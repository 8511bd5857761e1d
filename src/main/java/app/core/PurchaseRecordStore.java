package app.core;

/**
 * Keeps the records of the purchases a task handled.
 */
public class PurchaseRecordStore {
}
