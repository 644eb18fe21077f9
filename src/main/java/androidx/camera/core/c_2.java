package androidx.camera.core;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Added (not in the first commit): the app's helper bucket that R8 merged under this name (see
 * obfuscated-names.md), with the members whose behaviour the callers show: error mapping of a Single
 * (f) or Completable (e) through the use case's mapper, a string in the requested language (c), and
 * the emitter of a still-subscribed Single (g).
 */
public final class c_2 {
    private c_2() {
    }

    /** Failures of the Single go through the mapper, whose result replaces them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Single f(Single single, Function mapper) {
        return single.onErrorResumeNext(mapper);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Single f(Single single, Function1 mapper) {
        return single.onErrorResumeNext(error -> (SingleSource) mapper.invoke(error));
    }

    /** Failures of the Completable go through the mapper, whose result replaces them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Completable e(Completable completable, Function mapper) {
        return completable.onErrorResumeNext(mapper);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Completable e(Completable completable, Function1 mapper) {
        return completable.onErrorResumeNext(error -> (CompletableSource) mapper.invoke(error));
    }

    /** The string resource in the given language, whatever the device's locale. */
    public static String c(Context context, String language, int resId) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }

    /** The emitter while its subscriber is still there, null once it has gone. */
    @SuppressWarnings("rawtypes")
    public static SingleEmitter g(SingleEmitter emitter) {
        return emitter.isDisposed() ? null : emitter;
    }

    /** Added: hands a throwable caught by the crash shield to the SDK's exception analysis. */
    public static void a(Throwable throwable) {
        com.facebook.internal.instrument.ExceptionAnalyzer.execute(throwable);
    }
}
