package app.core;

/**
 * Caches a value worked out from the own contact; a change of the own profile clears it.
 */
public class ContactPermissionHolder {
    public MeManager meProvider;
    public Object value;
}
