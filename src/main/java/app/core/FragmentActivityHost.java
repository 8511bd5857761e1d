package app.core;

/** An activity that hosts the app's tab fragments. */
public interface FragmentActivityHost {
}
