/*
 * Thin factories: an empty org.json array, and a stream that truncates or creates the file,
 * throwing FileNotFoundException when it cannot be opened.
 */
package core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.json.JSONArray;

/** New JSON arrays and file streams. */
public final class IoUtils {
    private IoUtils() {
    }

    public static JSONArray newJsonArray() {
        return new JSONArray();
    }

    public static FileOutputStream newFileOutputStream(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }
}
