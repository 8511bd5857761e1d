package app.core;

/**
 * The entry points the ad-creation hub reports for the content it starts with (1 catalog product
 * and 2 product are set by the hub itself; 3 gallery, 4 chosen product, 6 business profile, 10
 * collection).
 */
public class ChecksFactory {
    public static Integer galleryEntryPoint() {
        return 3;
    }

    public static Integer productEntryPoint() {
        return 4;
    }

    public static Integer businessEntryPoint() {
        return 6;
    }
}
