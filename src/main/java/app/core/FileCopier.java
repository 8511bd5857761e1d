package app.core;

/** File name and copy helpers. */
public final class FileCopier {
    private FileCopier() {
    }

    /**
     * The name with every character that a file system does not allow in a file name (path
     * separators, : * ? " < > | and control characters) replaced by '_'.
     */
    public static String getSafeFileName(String name) {
        StringBuilder safe = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            safe.append(c < 0x20 || "/\\:*?\"<>|".indexOf(c) >= 0 ? '_' : c);
        }
        return safe.toString();
    }

    /** Copies the file, making the target's folder first. */
    public static void copy(android.content.Context context, java.io.File source, java.io.File target) throws java.io.IOException {
        target.getParentFile().mkdirs();
        java.nio.file.Files.copy(source.toPath(), target.toPath());
    }
}
