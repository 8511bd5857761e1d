package app.core;

/**
 * Where a sync request of group profiles fetches them from.
 */
public class GroupSource {
}
