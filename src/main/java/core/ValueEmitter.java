package core;

import kotlin.coroutines.Continuation;

/** A state whose value is set by emitting a new one. */
public interface ValueEmitter {
    Object emit(Object value, Continuation continuation);
}
