package app.core;

/**
 * Turns the cookies of a login response into credentials.
 */
public class CookieConverter {
    /** The credential holding the cookie's name, value, domain and path. */
    public static Credential convert(CookieEntry cookieEntry) {
        return new Credential(cookieEntry.name, cookieEntry.value, cookieEntry.domain, cookieEntry.path);
    }
}
