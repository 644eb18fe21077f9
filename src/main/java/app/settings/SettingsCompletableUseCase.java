/*
 * Builds a Completable that does one settings save, off the main thread, and reports back on the
 * main thread. The mode chosen at construction fixes two things: the error mapper handed to the
 * base class, and the argument type that createCompletable casts to. Mode 0 takes an Input, and
 * any other mode takes a String.
 */
package app.settings;

import com.airbnb.lottie.f_2;

import app.preferences.AppPreferenceKeys;
import app.rx.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.completable.ActionCompletable;
import app.rx.errors.CompletableAction;
import app.error.language.ThrowableToLanguageErrorThird;

import io.reactivex.rxjava3.core.Completable;

public final class SettingsCompletableUseCase extends CompletableAction {
    // 1 takes a String input, any other mode an Input
    public final int mode;
    public final SchedulersProvider schedulers;
    public final AppPreferenceKeys settingsStorage;

    public SettingsCompletableUseCase(AppPreferenceKeys settingsStorage, SchedulersProvider schedulers, int mode) {
        // The mapper must be chosen inside the super call, before the fields are set. Mode 1 gets
        // ThrowableToLanguageErrorThird, and every other mode, including 0, gets
        // SettingsErrorMapper.
        super(mode != 1 ? SettingsErrorMapper.INSTANCE : ThrowableToLanguageErrorThird.INSTANCE);
        this.mode = mode;
        // Only settingsStorage is checked here. A null schedulers provider fails later, at
        // getClass in createCompletable.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        this.settingsStorage = settingsStorage;
        this.schedulers = schedulers;
    }

    /** Saves the chosen corridor (mode 0's work, through the base class). */
    public final Completable saveCorridor(Input input) {
        return execute(input);
    }

    @Override
    public final Completable createCompletable(Object obj) {
        int i = this.mode;
        SchedulersProvider schedulersProvider = this.schedulers;
        switch (i) {
            case 0:
                // Passing anything other than an Input in mode 0, or a non-String in any other
                // mode, throws ClassCastException here.
                Input input = (Input) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                Completable d = new ActionCompletable(new f_2(input, 4, this), 2);
                schedulersProvider.getClass();
                // subscribeOn runs the action on the io scheduler. observeOn delivers completion
                // and errors on the Android main thread.
                return d.subscribeOn(schedulersProvider.io()).observeOn(AndroidSchedulers.mainThread());
            default:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "input");
                // This branch passes this use case and the string to f_2 in the opposite order
                // from mode 0, and with selector 5.
                Completable d2 = new ActionCompletable(new f_2(this, 5, str), 2);
                schedulersProvider.getClass();
                return d2.subscribeOn(schedulersProvider.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
