/*
 * Formats plural strings for the status list's rows from an Android plurals resource.
 */
package app.core;

import android.content.res.Resources;

/** Plural strings of the status list's rows. */
public class QuantityFormatter {
    public final Resources resources;

    public QuantityFormatter(Resources resources) {
        this.resources = resources;
    }

    public String getQuantityString(Object[] arguments, int pluralsId, long quantity) {
        // The narrowing cast keeps only the low 32 bits of quantity.
        return resources.getQuantityString(pluralsId, (int) quantity, arguments);
    }
}
