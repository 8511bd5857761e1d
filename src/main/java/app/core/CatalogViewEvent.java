package app.core;

/**
 * A catalog screen's analytics event: the action taken and the business it was taken for.
 */
public class CatalogViewEvent {
    public Integer catalogAction;
    public Object businessId;
}
