package app.core;

/** A flow of ad media load results, as the default ad media chain passes them from step to step. */
public interface MediaFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
