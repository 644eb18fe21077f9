/*
 * Runs app-event profile actions as Completables, with the kind given at construction choosing the
 * input type. Kind 0 takes a String, 1 a Map, 2 a Number, and any other kind a Unit. Each branch
 * wraps its action in an ActionCompletable, subscribes on the provider's io scheduler and observes
 * on the Android main thread. sendTags and deleteTag both go through createCompletable, so they
 * only work on an instance of the matching kind.
 */
package app.tracking;

import app.action.ActionRunnable;
import app.events.AppEventsHelper;
import app.keys.NumberInputKey;
import app.keys.UnitInputKey;
import kotlin.Unit;
import app.rx.completable.ActionCompletable;
import app.rx.errors.CompletableAction;
import app.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.airbnb.lottie.k_2;

import io.reactivex.rxjava3.core.Completable;

import java.util.Map;

public final class ProfileActionUseCase extends CompletableAction {
    public final int kind;
    public final AppEventsHelper repository;
    public final SchedulersProvider scheduler;

    public ProfileActionUseCase(AppEventsHelper appEventsHelper, SchedulersProvider schedulersProvider, int kind) {
        // Kind 1 uses MapInputKey, 2 NumberInputKey and 3 UnitInputKey, and every other value, 0
        // included, uses StringInputKey.
        super(kind != 1 ? kind != 2 ? kind != 3 ? StringInputKey.INSTANCE : UnitInputKey.INSTANCE : NumberInputKey.INSTANCE : MapInputKey.INSTANCE);
        this.kind = kind;
        this.repository = appEventsHelper;
        this.scheduler = schedulersProvider;
    }

    @Override
    public final Completable createCompletable(Object obj) {
        final AppEventsHelper appEventsHelper = this.repository;
        Completable result = null;
        final SchedulersProvider schedulersProvider = this.scheduler;
        // The branch depends only on this.kind, never on the runtime type of obj.
        switch (this.kind) {
            case 0:
                String value = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "input");
                ActionRunnable valueAction = new ActionRunnable(this, 8, value);
                Completable valueCompletable = new ActionCompletable(valueAction, 1);
                schedulersProvider.getClass();
                // onErrorComplete makes the String, Map and Number branches complete even when
                // their action fails.
                result = valueCompletable.subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
                break;
            case 1:
                Map map = (Map) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "input");
                ActionRunnable mapAction = new ActionRunnable(this, 9, map);
                Completable mapCompletable = new ActionCompletable(mapAction, 1);
                schedulersProvider.getClass();
                result = mapCompletable.subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
                break;
            case 2:
                int intValue = ((Number) obj).intValue();
                com.airbnb.lottie.c_2 numberAction = new com.airbnb.lottie.c_2(intValue, 2, this);
                Completable numberCompletable = new ActionCompletable(numberAction, 2);
                schedulersProvider.getClass();
                result = numberCompletable.subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
                break;
            default:
                // Unlike the other branches, this one has no onErrorComplete, so a failure of the
                // Unit action reaches the subscriber as an error.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Unit) obj, "input");
                k_2 unitAction = new k_2(appEventsHelper, 15);
                Completable unitCompletable = new ActionCompletable(unitAction, 2);
                schedulersProvider.getClass();
                result = unitCompletable.subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread());
                break;
        }
        return result;
    }

    /** Sends the given tags (the map-keyed use case, kind 1). */
    public final Completable sendTags(Map tags) {
        // On an instance whose kind isn't 1, the tags map hits a String, Number or Unit cast and
        // throws ClassCastException.
        return createCompletable(tags);
    }

    /** Removes the tag of the given name (the string-keyed use case, kind 0). */
    public final Completable deleteTag(String tagName) {
        // Only an instance of kind 0 accepts the name; kind 1 casts it to Map, kind 2 to Number
        // and the rest to Unit, and each of those throws ClassCastException.
        return createCompletable(tagName);
    }
}
