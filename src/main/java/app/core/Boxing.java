package app.core;

/** Boxed constants the app's code uses as table keys. */
public final class Boxing {
    private Boxing() {
    }

    public static Integer boxedTwelve() {
        return 12;
    }

    public static Integer boxedFourteen() {
        return 14;
    }

    public static void addLong(java.util.List list, long value) {
        list.add(value);
    }
}
