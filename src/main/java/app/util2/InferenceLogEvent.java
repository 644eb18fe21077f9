package app.util2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The inference log record that SdkRegistry registers an encoder
 * for; SdkRegistry.toLocaleEntry also copies the recognised lines with it and checks the copy.
 */
public final class InferenceLogEvent {

    /** An unmodifiable copy of the given elements. */
    public static <T> List<T> asList(Collection<? extends T> elements) {
        return Collections.unmodifiableList(new ArrayList<T>(elements));
    }

    /** Fails on a null list or a null element. */
    public static void checkList(List<?> list) {
        if (list == null) {
            throw new NullPointerException();
        }
        for (Object element : list) {
            if (element == null) {
                throw new NullPointerException();
            }
        }
    }
}
