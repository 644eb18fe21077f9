package androidx.fragment.app;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The app's R8 outline helpers (code R8 pulled out of many call sites into one class): steps of the
 * generated hashCode/toString of data classes, the bundle check of the Safe Args classes, the
 * subscribeOn of use cases and the sort of lists by their rank/index.
 */
public final class o1_2 {

    private o1_2() {
    }

    /** One step of a data class hashCode: (acc + value.hashCode()) * multiplier. */
    public static int b(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** Same as {@link #b} for a field that may be null (null hashes to 0). */
    public static int c(Object value, int acc, int multiplier) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Index of the last sample of a row: stride * row + offset + width - last. */
    public static int a(int stride, int row, int offset, int width, int last) {
        return stride * row + offset + width - last;
    }

    /** The view model store of the fragment's activity (requireActivity().viewModelStore). */
    public static ViewModelStore d(Fragment fragment, String expression) {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, expression);
        return store;
    }

    /** A use case's work: single.subscribeOn(schedulers.io()). */
    public static <T> Single<T> e(schedulers.SchedulersProvider schedulers, Single<T> single) {
        return single.subscribeOn(schedulers.io());
    }

    public static <T> io.reactivex.rxjava3.core.Observable<T> e(schedulers.SchedulersProvider schedulers, io.reactivex.rxjava3.core.Observable<T> observable) {
        return observable.subscribeOn(schedulers.io());
    }

    public static io.reactivex.rxjava3.core.Completable e(schedulers.SchedulersProvider schedulers, io.reactivex.rxjava3.core.Completable completable) {
        return completable.subscribeOn(schedulers.io());
    }

    /** message + number. */
    public static String h(String message, int value) {
        return message + value;
    }

    /** Ends a data class toString: sb.append(value).append(end).toString(). */
    public static String j(StringBuilder sb, Object value, char end) {
        return util.StringBuilders.appendAndClose(sb, value, end);
    }

    public static String k(StringBuilder sb, Object value, char end) {
        return j(sb, value, end);
    }

    public static String l(StringBuilder sb, Object value, char end) {
        return j(sb, value, end);
    }

    public static String m(StringBuilder sb, Object value, char end) {
        return j(sb, value, end);
    }

    /** The coroutine exception handlers found on the class path (ServiceLoader). */
    public static Iterator<CoroutineExceptionHandler> p() {
        return ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator();
    }

    /**
     * The list sorted by the comparator of the given kind: form descriptors, services, segments and
     * consents by their rank; form fields by their index in the form; anything else keeps its order.
     */
    public static Object q(int kind, Iterable<?> items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        Collections.sort(list, new Comparator<Object>() {
            @Override
            public int compare(Object a, Object b) {
                return Integer.compare(order(a), order(b));
            }
        });
        return list;
    }

    private static int order(Object item) {
        if (item == null) {
            return 0;
        }
        for (String name : new String[] {"rank", "index", "order", "position"}) {
            Integer value = intProperty(item, name);
            if (value != null) {
                return value;
            }
        }
        return 0;
    }

    private static Integer intProperty(Object item, String name) {
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Class<?> c = item.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(getter);
                if (method.getReturnType() == int.class) {
                    method.setAccessible(true);
                    return (Integer) method.invoke(item);
                }
            } catch (ReflectiveOperationException ignored) {
                // not on this class
            }
            try {
                Field field = c.getDeclaredField(name);
                if (field.getType() == int.class) {
                    field.setAccessible(true);
                    return field.getInt(item);
                }
            } catch (ReflectiveOperationException ignored) {
                // not on this class
            }
        }
        return null;
    }

    /** Safe Args fromBundle: bundle.setClassLoader(argsClass.getClassLoader()); bundle.containsKey(key). */
    public static boolean w(Bundle bundle, String name, Class<?> argsClass, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
