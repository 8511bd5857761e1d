package X;

import java.util.ArrayList;

/** Makes the lists and string builders the ads code fills. */
public final class Builders {
    private Builders() {
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    public static StringBuilder createStringBuilder() {
        return new StringBuilder();
    }
}
