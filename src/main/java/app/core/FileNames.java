package app.core;

import java.io.File;

/** Names of copied files. */
public final class FileNames {
    private FileNames() {
    }

    /** The file of that name, after the prefix, in the folder. */
    public static File childFile(File dir, String name, StringBuilder prefix) {
        return new File(dir, prefix.append(name).toString());
    }
}
