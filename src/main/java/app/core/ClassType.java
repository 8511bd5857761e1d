package app.core;

import java.util.Arrays;
import java.util.List;

/** A type made of a class and the types it is parameterized with, such as {@code Future<Notifier>}. */
public class ClassType extends TypeDescriptor {
    public final Class type;
    public final List<TypeDescriptor> arguments;

    public ClassType(Class type, TypeDescriptor... arguments) {
        this.type = type;
        this.arguments = List.copyOf(Arrays.asList(arguments));
    }

    @Override
    public String toString() {
        if (arguments.isEmpty()) {
            return type.getSimpleName();
        }
        StringBuilder text = new StringBuilder(type.getSimpleName()).append('<');
        for (int i = 0; i < arguments.size(); i++) {
            text.append(i == 0 ? "" : ", ").append(arguments.get(i));
        }
        return text.append('>').toString();
    }
}
