package app.core;

/**
 * The result of a load: a {@link ResultSuccess} with the loaded value or a {@link LoadError}; a
 * status load's also carries the billing action the account still needs.
 */
public abstract class LoadResult extends ListState implements DraftAdsResult {
    public final Data data = new Data();

    /** The failure, null for a success. */
    public abstract Throwable getError();

    /** What a status load found beside its value. */
    public static class Data {
        public BillingAction action;
    }
}
