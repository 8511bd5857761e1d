/*
 * Turns the cursor's current subscriptions row into a Subscription. Each column is looked up by
 * name, so column order does not matter, and a missing column throws IllegalArgumentException.
 */
package app.core;

import android.database.Cursor;

/**
 * Reads a Subscription from the current row of a subscriptions table cursor.
 */
public final class SubscriptionMapper {
    private SubscriptionMapper() {
    }

    public static Subscription fromCursor(Cursor cursor) {
        String id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        String status = cursor.getString(cursor.getColumnIndexOrThrow("status"));
        Long startTime = longOrNull(cursor, "start_time");
        Long endTime = longOrNull(cursor, "end_time");
        // The flag is stored as an integer, and any nonzero value reads as true.
        boolean platformChanged = cursor.getInt(cursor.getColumnIndexOrThrow("is_platform_changed")) != 0;
        String source = cursor.getString(cursor.getColumnIndexOrThrow("subscription_source"));
        return new Subscription(id, status, startTime, endTime, platformChanged, source);
    }

    private static Long longOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // Checks isNull first, so an empty time stays null, which isActiveAt treats as having no
        // limit.
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }
}
