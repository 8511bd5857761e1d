package app.core;

import java.util.concurrent.Future;

/** Makes the future types an operation's completion is typed with. */
public final class TypeFactory {
    private TypeFactory() {
    }

    /** The type {@code Future<valueClass>}: a value of that class to come. */
    public static ClassType newFuture(Class valueClass) {
        return new ClassType(Future.class, new ClassType(valueClass));
    }
}
