package app.core;

/** E-mail addresses of an ad account: the check of an address's form. */
public class EmailValidator {
    /** True for an address of the form name@domain.tld. */
    public static boolean isValid(String address) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(address).matches();
    }
}
