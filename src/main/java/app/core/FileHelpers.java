package app.core;

import java.io.File;

/** Files of the app's folders. */
public class FileHelpers {
    public static File newFile(File folder, String name) {
        return new File(folder, name);
    }
}
