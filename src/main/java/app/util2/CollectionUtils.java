/*
 * Builds lists the way Kotlin's collection builders do, for Java callers. Array and vararg inputs
 * become an empty, singleton, fixed-size or ArrayList result, depending on the method and the
 * element count. Iterable and Sequence inputs are copied into a new ArrayList. Alongside sit a
 * comma splitter, a last-index helper, an overflow throw and coroutine exception forwarding.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/* List helpers (the Kotlin collection builders as the Java code calls them). */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static <T> List<T> asList(T[] elements) {
        // A non-empty array gets a fixed-size view that writes through to the array, so set()
        // works but add() throws; a zero-length array gets the shared immutable empty list.
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    public static <T> List<T> asList(Iterable<? extends T> elements) {
        return toList(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T first, T second, T... rest) {
        // Capacity is the rest count plus the two leading elements, so asList(a, b, c) sizes it at
        // 3; the result is a mutable ArrayList.
        List<T> list = new ArrayList<>(rest.length + 2);
        list.add(first);
        list.add(second);
        Collections.addAll(list, rest);
        return list;
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOf(T[] elements) {
        return asList(elements);
    }

    public static <T> List<T> listOf(Iterable<? extends T> elements) {
        return toList(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T first, T second, T... rest) {
        return asList(first, second, rest);
    }

    @SafeVarargs
    public static <T> List<T> listOfValues(T... elements) {
        return asList(elements);
    }

    public static <T> List<T> listOfElement(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfElements(T[] elements) {
        return asList(elements);
    }

    public static <T> List<T> listOfNotNull(T[] elements) {
        List<T> list = new ArrayList<>();
        // Null entries are skipped, so {a, null, b} gives [a, b]; a new ArrayList comes back even
        // when nothing is dropped.
        for (T element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> fromArrayFixed(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> List<T> mutableListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> toList(T[] elements) {
        // Zero or one element gives an immutable empty or singleton list; two or more are copied,
        // so later writes to the array do not show through.
        switch (elements.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(elements[0]);
            default:
                return new ArrayList<>(Arrays.asList(elements));
        }
    }

    public static <T> List<T> toList(Iterable<? extends T> elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        List<T> list = new ArrayList<>();
        Iterator<? extends T> iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public static int lastIndex(List<?> list) {
        // An empty list gives -1.
        return list.size() - 1;
    }

    /* Splits a comma-separated resource value (e-mail recipients) into its parts. */
    public static List<String> split(String value) {
        List<String> parts = new ArrayList<>();
        // Each part is trimmed and blank parts are dropped, so "a, ,b," gives [a, b].
        for (String part : value.split(",")) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }
        return parts;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        // The throwable goes to the context's CoroutineExceptionHandler if it has one, otherwise
        // to kotlinx's global handling.
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The consents a batch update sends (TermsActionLambda kind 0): the one loaded consent model, none when nothing is loaded. */
    public static <T> List<T> toConsentList(T model) {
        return model == null ? Collections.<T>emptyList() : Collections.singletonList(model);
    }
}
