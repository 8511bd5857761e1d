package app.core;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities that host fragments. */
public class FragmentActivityBase extends AppCompatActivity {
    public FragmentActivityBase() {
        super();
    }
}
