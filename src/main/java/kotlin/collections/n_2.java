package kotlin.collections;

import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/*
 * Under an R8 name, the merged facade of kotlin.collections.CollectionsKt as
 * its callers use it (see obfuscated-names.md): s = first, t = firstOrNull, C = toList,
 * D = sortedWith, w = joinToString with R8's default mask.
 */
public final class n_2 {

    private n_2() {
    }

    public static Object s(List list) {
        return CollectionsKt.first(list);
    }

    public static <T> T t(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List C(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List D(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** joinToString: a bit set in mask takes the default of that argument (1 separator, 2 prefix, 4 postfix, 32 transform). */
    public static String w(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
