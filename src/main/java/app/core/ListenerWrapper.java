package app.core;

import android.view.View;

import java.io.File;

/** A click listener handed a fresh file before each click it is forwarded. */
public class ListenerWrapper {
    public final View.OnClickListener listener;
    public File file;

    public ListenerWrapper(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
