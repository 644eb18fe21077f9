package app.util.reflect;

import java.lang.reflect.Field;

/**
 * Finds the field named mResources that a context class (or one of its superclasses) keeps its
 * Resources in; none throws NoSuchFieldException.
 */
public final class ResourceFields {
    private ResourceFields() {
    }

    public static Field findResourcesField(Class<?> cls) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField("mResources");
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException("mResources");
    }
}
