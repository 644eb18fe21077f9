package com.google.android.play.core.assetpacks;

import android.widget.EditText;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rxbinding.textview.TextViewTextChangeEvent;
import rxbinding.textview.TextViewTextChangeObservable;

/**
 * The app's text-input helpers (R8 merged them into one class under this name; they are not part
 * of Play Core): the text change events of an input as a stream, and the Thai name check.
 */
public final class l0_2 {

    private static final Pattern THAI_NAME = Pattern.compile("^[\\u0E00-\\u0E7F\\s]+$");

    private l0_2() {
    }

    /** The text change events of the input (its current text first), delivered on the main thread. */
    public static Observable<TextViewTextChangeEvent> f(EditText input, schedulers.SchedulersProvider schedulers) {
        return textChanges(input).observeOn(schedulers.ui());
    }

    /** Same as {@link #f}: each text change event of the input. */
    public static Observable<TextViewTextChangeEvent> d(EditText input, schedulers.SchedulersProvider schedulers) {
        return f(input, schedulers);
    }

    /** The text change events of the input once typing has paused for the given milliseconds, on the main thread. */
    public static Observable<TextViewTextChangeEvent> e(EditText input, schedulers.SchedulersProvider schedulers, long debounceMillis) {
        return textChanges(input)
                .debounce(debounceMillis, TimeUnit.MILLISECONDS, schedulers.computation())
                .observeOn(schedulers.ui());
    }

    /** The text change events of the input once typing has paused for the given milliseconds (no scheduler hop). */
    public static Observable<TextViewTextChangeEvent> j(EditText input, long debounceMillis) {
        return textChanges(input).debounce(debounceMillis, TimeUnit.MILLISECONDS);
    }

    /** Whether the name is written in Thai letters (and blanks) only. */
    public static boolean m(String name) {
        return name != null && THAI_NAME.matcher(name).matches();
    }

    @SuppressWarnings("unchecked")
    private static Observable<TextViewTextChangeEvent> textChanges(EditText input) {
        return (Observable<TextViewTextChangeEvent>) new TextViewTextChangeObservable(input);
    }
}
