package app.core;

/** Maps the result of one step to the input (or the live result) of the next. */
public interface ResultMapper {
    Object apply(Object result);
}
