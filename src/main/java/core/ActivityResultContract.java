package core;

/** Starts a screen for its result (the page login's), as StartActivityContract. */
public class ActivityResultContract extends app.core.StartActivityContract {
}
