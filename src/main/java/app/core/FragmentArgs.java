package app.core;

/** The arguments of the fragments an activity hosts. */
public class FragmentArgs {
}
