package X;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the properties and methods of a Kotlin class by name: the Java classes here are built
 * before the Kotlin ones, so they cannot name the Kotlin class's members directly.
 */
public final class KotlinMembers {
    private KotlinMembers() {
    }

    /**
     * The value of the Kotlin property, read through its getter.
     */
    public static Object get(Object owner, String property) {
        return call(owner, "get" + Character.toUpperCase(property.charAt(0)) + property.substring(1));
    }

    /**
     * Sets the Kotlin property through its one-argument setter.
     */
    public static void set(Object owner, String property, Object value) {
        String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : owner.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                invoke(method, owner, value);
                return;
            }
        }
        throw new IllegalArgumentException("No setter " + setter + " on " + owner.getClass().getName());
    }

    /**
     * Calls the public method of that name whose parameter count matches the arguments.
     */
    public static Object call(Object owner, String name, Object... args) {
        for (Method method : owner.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return invoke(method, owner, args);
            }
        }
        throw new IllegalArgumentException("No method " + name + " on " + owner.getClass().getName());
    }

    private static Object invoke(Method method, Object owner, Object... args) {
        try {
            return method.invoke(owner, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
