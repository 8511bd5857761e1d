package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AbPropsConfig {
    /**
     * Read by SwitchingProvider.
     */
    public static Object DEFAULT;

    /** The flags this config reads. */
    public AbProps abProps;

    public AbPropsConfig() {
    }

    public AbPropsConfig(AbProps abProps) {
        this.abProps = abProps;
    }

    /** The number set for the prop, or 0. */
    public int getInt(int code) {
        return abProps.getInt(code);
    }

    /** Whether the flag is on. */
    public boolean getBoolean(int code) {
        return abProps.isEnabled(code);
    }

    /** The flag's value, or the fallback while it was never set. */
    public static boolean getBoolean(AbProps abProps, int code, boolean fallback) {
        return abProps.values.getBoolean(String.valueOf(code), fallback);
    }

    /** Whether the payment notice shows; the payment config carries no such setting here. */
    public static boolean isEnabled(PaymentConfig config) {
        return config.noticeEnabled;
    }

    /** Whether the flag is on. */
    public boolean isEnabled(int code) {
        return abProps.isEnabled(code);
    }
}
