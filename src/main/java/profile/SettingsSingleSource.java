/*
 * A SingleAction that builds one of two Singles, chosen by the constructor used. The first
 * constructor sets mode 0 with ProfileErrorMapper and loads profile data; the second sets mode 1
 * with ThrowableToLanguageErrorSecond and maps the supported language factories. The three Object
 * fields hold different types in each mode and are cast back in buildSingle, so mode and field
 * contents must match. createSingle casts its input to Unit and delegates to buildSingle.
 */
package profile;

import androidx.camera.core.g0;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.device.helpers.DeviceHelper;
import app.ekyc.CaseDispatcher;
import app.error.SecuredStorageSingle;
import app.error.language.ThrowableToLanguageErrorSecond;
import kotlin.Unit;
import app.locale.SupportedLanguages;
import app.preferences.AppPreferenceKeys;
import app.profile2.DispatchLambda;
import app.rx.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.errors.SingleAction;
import app.ui.input.ResultMapper;
import app.util.reflect.LocaleHelper;
import app.util.reflect.NationalityTextFormatter;

import io.reactivex.rxjava3.core.Single;

public final class SettingsSingleSource extends SingleAction {
    public final Object source;
    public final Object repository;
    public final Object provider;
    /**
     * 0 for the profile constructor and 1 for the language constructor. buildSingle treats any
     * value other than 0 as the language path.
     */
    public final int mode;
    public final SchedulersProvider schedulers;

    public SettingsSingleSource(SecuredStorageSingle repository, PinValidationRepository provider, SchedulersProvider schedulers) {
        super(ProfileErrorMapper.INSTANCE);
        this.mode = 0;
        // In mode 0 source is fixed to DeviceHelper.INSTANCE and is not read again by buildSingle.
        this.source = DeviceHelper.INSTANCE;
        this.repository = repository;
        this.provider = provider;
        this.schedulers = schedulers;
    }

    public SettingsSingleSource(SupportedLanguages source, AppPreferenceKeys repository, LocaleHelper provider, SchedulersProvider schedulers) {
        super(ThrowableToLanguageErrorSecond.INSTANCE);
        this.mode = 1;
        // Only the settings storage is null-checked; a null storage throws before any field is
        // set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "settingsStorage");
        this.source = source;
        this.repository = repository;
        this.provider = provider;
        this.schedulers = schedulers;
    }

    @Override
    public Single createSingle(Object input) {
        // Both branches cast to Unit, so an input of another type throws ClassCastException in
        // either mode.
        return switch (mode) {
            case 0 -> buildSingle((Unit) input);
            default -> buildSingle((Unit) input);
        };
    }

    public Single buildSingle(Unit input) {
        return switch (mode) {
            case 0 -> {
                // A null input throws here, before any Single is built; the language branch checks
                // it the same way.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                Single profileResult;
                // An empty fileTemplate selects the stored-profile path. The repository Single
                // runs with Unit and is mapped with no scheduler change, so it runs on the
                // subscribing thread. A non-empty template builds from the provider instead.
                if (DeviceHelper.fileTemplate.length() == 0) {
                    Single single = ((SecuredStorageSingle) repository).executeSingle(Unit.INSTANCE);
                    final g0 m = new g0(29);
                    profileResult = single.map(m);
                } else {
                    final DispatchLambda mapper = DispatchLambda.PROFILE_MAPPER;
                    // provider is cast to OnboardingSource here, so the object passed as the
                    // constructor's second argument must also be one, or this throws
                    // ClassCastException.
                    Single sourceSingle = NationalityTextFormatter.createSingle(((OnboardingSource) provider));
                    final ResultMapper resultMapper = new ResultMapper(4, mapper);
                    Single resultSingle = sourceSingle.map(resultMapper);
                    // The work is subscribed on the io scheduler from the supplied provider, and
                    // results come back on the Android main thread.
                    profileResult = resultSingle
                            .subscribeOn(schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
                yield profileResult;
            }
            default -> {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                // Single.just takes the factories when buildSingle runs, not at subscription, so
                // later changes to the field are not seen by this Single.
                Single factorySingle = Single.just(((SupportedLanguages) source).factories);
                CaseDispatcher dispatcher = new CaseDispatcher(this, 15);
                Single mapped = factorySingle.map(dispatcher);
                // As on the provider path of mode 0, the mapping runs on the io scheduler and
                // results come back on the main thread.
                yield mapped.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
