/*
 * Builds a deferred Completable: a lazily computed value is zipped with a fixed AddressListEvent,
 * the pair goes through a CaseDispatcher in flatMap, and only completion or error reaches the
 * subscriber, with errors passed through ErrorMapperReference.
 */
package app.settings2;

import androidx.fragment.app.o1_2;

import com.airbnb.lottie.k_2;

import app.auth.PinValidationRepository;
import app.ekyc.CaseDispatcher;
import app.core.AddressListEvent;
import kotlin.Unit;
import app.preferences.AppPreferenceKeys;
import app.rx.errors.CompletableAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.zip.ZipFunctions;
import app.schedulers.SchedulersProvider;
import common.IndexedAction;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
public final class VersionCheckUseCase extends CompletableAction {
    public final IndexedAction apiService;
    public final PinValidationRepository preferences;
    public final AppPreferenceKeys settingsStorage;
    public final SchedulersProvider tracker;

    public VersionCheckUseCase(AppPreferenceKeys appPreferenceKeys, IndexedAction apiService, PinValidationRepository remoteVersionKeyValueStorage, SchedulersProvider adjustTracker) {
        super(DefaultMetadataErrorFactory.INSTANCE);
        // Only the settings storage is null-checked; the other three dependencies are stored as
        // given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appPreferenceKeys, "settingsStorage");
        this.settingsStorage = appPreferenceKeys;
        this.apiService = apiService;
        this.preferences = remoteVersionKeyValueStorage;
        this.tracker = adjustTracker;
    }

    @Override // app.rx.errors.CompletableAction
    public final Completable createCompletable(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Unit) obj, "input");
        // fromCallable runs the callable on each subscription rather than now, so nothing executes
        // until the returned Completable is subscribed.
        k_2 callable = new k_2(this, 9);
        Single versionSingle = Single.fromCallable(callable);
        // Has no effect on the result except throwing NullPointerException when apiService is
        // null.
        this.apiService.getClass();
        // zip emits once both sources succeed; an error from the callable ends the chain before
        // flatMap runs.
        Single zipped = Single.zip(versionSingle, Single.just(new AddressListEvent("2.5.1", 2426)), ZipFunctions.COMBINE);
        CaseDispatcher caseDispatcher = new CaseDispatcher(this, 16);
        Single single = zipped.flatMap(caseDispatcher);
        // Runs through the tracker provider and is delivered on AndroidSchedulers.mainThread() before
        // being reduced to a Completable.
        Completable completable = o1_2.e(this.tracker, single).observeOn(AndroidSchedulers.mainThread()).ignoreElement();
        return androidx.camera.core.c_2.e(completable, new ErrorMapperReference(this));
    }
}
