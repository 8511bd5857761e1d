package app.core;

/** A screen whose lifecycle the ads loads are observed with; it is a Context too. */
public interface LifecycleActivity extends androidx.lifecycle.LifecycleOwner {
}
