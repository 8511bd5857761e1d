package app.core;

/** Turns a load result into the next step's result, collecting into the given list. */
public interface Loader {
    Object load(LoadResult result, java.util.List accumulator);
}
