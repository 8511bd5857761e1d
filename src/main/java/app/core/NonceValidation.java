package app.core;

/** Whether the ads server took the silent nonce the device received, and with it what was sent. */
public class NonceValidation {
    public final boolean valid;

    public NonceValidation(boolean valid) {
        this.valid = valid;
    }
}
