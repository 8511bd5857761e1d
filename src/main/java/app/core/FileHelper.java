package app.core;

import android.content.Context;

import java.io.File;

/** The app's media folder: where captured and received media are kept. */
public class FileHelper {
    public final Context context;

    public FileHelper(Context context) {
        this.context = context;
    }

    /** The folder of the app's media, made on first use. */
    public File mediaDir() {
        File dir = new File(context.getFilesDir(), "Media");
        dir.mkdirs();
        return dir;
    }

    /** The file of the name in the folder. */
    public static File newFile(File directory, String name) {
        return new File(directory, name);
    }
}
