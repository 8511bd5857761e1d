package core;

/** The component that injects a fragment's fields. */
public interface FragmentGeneratedInjector {
}
