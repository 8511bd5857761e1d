package app.core;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/** The text of a storage usage row: the file's name and size. */
public class UsageSource {
    public final ThemeProvider themeProvider;

    public UsageSource(ThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
    }

    public String describe(Context context, File file) {
        return file.getName() + "  " + Formatter.formatShortFileSize(context, file.length());
    }
}
