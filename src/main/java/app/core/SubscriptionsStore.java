package app.core;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The stored subscriptions: the subscriptions table and the cache of its rows by id.
 */
public class SubscriptionsStore {
    public final SubscriptionsDatabase databaseProvider;
    public final SubscriptionCache cache = new SubscriptionCache();

    public SubscriptionsStore(Context context) {
        this.databaseProvider = new SubscriptionsDatabase(context);
    }

    /** The rows whose status is one of the statuses and whose source is one of the sources. */
    public List<Subscription> getSubscriptions(List<String> statuses, List<String> sources) {
        if (statuses.isEmpty() || sources.isEmpty()) {
            return new ArrayList<>();
        }
        List<String> args = new ArrayList<>(statuses);
        args.addAll(sources);
        String sql = "SELECT * FROM subscriptions WHERE status IN (" + placeholders(statuses.size())
                + ") AND subscription_source IN (" + placeholders(sources.size()) + ")";
        List<Subscription> subscriptions = new ArrayList<>();
        try (DatabaseSession session = databaseProvider.get();
             Cursor cursor = session.db.rawQuery(sql, "SubscriptionsStore/GET_SUBSCRIPTIONS", args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                subscriptions.add(SubscriptionMapper.fromCursor(cursor));
            }
        }
        return subscriptions;
    }

    private static String placeholders(int count) {
        return String.join(",", Collections.nCopies(count, "?"));
    }
}
