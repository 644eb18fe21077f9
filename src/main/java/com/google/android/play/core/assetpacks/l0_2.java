package com.google.android.play.core.assetpacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * The app's text-input helpers (R8 merged them into one class under this name; they are not part
 * of Play Core): the text typed into an input as a stream, and the Thai name check.
 */
public final class l0_2 {

    private static final Pattern THAI_NAME = Pattern.compile("^[\\u0E00-\\u0E7F\\s]+$");

    private l0_2() {
    }

    /** The texts typed into the input (not the text it holds when subscribed to), delivered on the main thread. */
    public static Observable<String> f(EditText input, schedulers.SchedulersProvider schedulers) {
        return textChanges(input).observeOn(schedulers.ui());
    }

    /** Same as {@link #f}: each text typed into the input. */
    public static Observable<String> d(EditText input, schedulers.SchedulersProvider schedulers) {
        return f(input, schedulers);
    }

    /** The texts typed into the input once typing has paused for the given milliseconds, on the main thread. */
    public static Observable<String> e(EditText input, schedulers.SchedulersProvider schedulers, long debounceMillis) {
        return textChanges(input)
                .debounce(debounceMillis, TimeUnit.MILLISECONDS, schedulers.computation())
                .observeOn(schedulers.ui());
    }

    /** Whether the name is written in Thai letters (and blanks) only. */
    public static boolean m(String name) {
        return name != null && THAI_NAME.matcher(name).matches();
    }

    private static Observable<String> textChanges(EditText input) {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            input.addTextChangedListener(watcher);
            emitter.setCancellable(() -> input.removeTextChangedListener(watcher));
        });
    }
}
