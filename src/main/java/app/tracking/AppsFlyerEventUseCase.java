/*
 * Runs a tracking action as a Completable, with the input type chosen by the kind given at
 * construction. Kind 0 takes an AppsFlyerEvent, and every other kind takes a Number. Each branch
 * runs its action on the provider's io scheduler and delivers on the Android main thread.
 * onErrorComplete turns any failure into completion, so tracking errors never reach subscribers.
 */
package app.tracking;

import analytics.AppsFlyerTracker;
import app.keys.NumberEventKey;
import app.rx.completable.ActionCompletable;
import app.rx.errors.CompletableAction;
import app.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.ralremex.passenger.usecase.tracking.AppsFlyerEvent;

import io.reactivex.rxjava3.core.Completable;

public final class AppsFlyerEventUseCase extends CompletableAction {
    /**
     * Fixed at construction; it picks both the key passed to the parent and the branch
     * createCompletable takes.
     */
    public final int kind;
    public final AppsFlyerTracker tracker;
    public final SchedulersProvider scheduler;

    public AppsFlyerEventUseCase(AppsFlyerTracker appsFlyerTracker, SchedulersProvider schedulersProvider, int kind) {
        // Kind 1 uses NumberEventKey, and every other kind uses AppsFlyerEventKey.
        super(kind != 1 ? AppsFlyerEventKey.INSTANCE : NumberEventKey.INSTANCE);
        this.kind = kind;
        this.tracker = appsFlyerTracker;
        this.scheduler = schedulersProvider;
    }

    @Override
    public final Completable createCompletable(Object obj) {
        Completable result = null;
        final SchedulersProvider schedulersProvider = this.scheduler;
        switch (this.kind) {
            case 0:
                // A non-AppsFlyerEvent input fails this cast with ClassCastException before
                // anything is scheduled.
                AppsFlyerEvent appsFlyerEvent = (AppsFlyerEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appsFlyerEvent, "input");
                com.airbnb.lottie.f_2 eventAction = new com.airbnb.lottie.f_2(this, 11, appsFlyerEvent);
                Completable eventCompletable = new ActionCompletable(eventAction, 2);
                schedulersProvider.getClass();
                result = eventCompletable.subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
                break;
            default:
                // A non-Number input here throws ClassCastException, and a null one throws
                // NullPointerException on unboxing.
                int intValue = ((Number) obj).intValue();
                com.airbnb.lottie.c_2 numberAction = new com.airbnb.lottie.c_2(intValue, 1, this);
                Completable numberCompletable = new ActionCompletable(numberAction, 2);
                schedulersProvider.getClass();
                result = numberCompletable.subscribeOn(scheduler.io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
                break;
        }
        return result;
    }
}
