package app.core;

/** The e-mail address an ad account was onboarded with. */
public class WaEmailInfo {
    public final String email;

    public WaEmailInfo(String email) {
        this.email = email;
    }
}
