/*
 * Builds an RxJava Single that produces a value from encrypted preferences. One integer variant
 * chooses both the error mapper handed to SingleAction and the k_2 callable that does the work.
 * createSingle(Object) casts its input to Unit and defers to createSingle(Unit). That method wraps
 * the chosen callable in Single.fromCallable, runs it on the provider's scheduler and delivers on
 * the Android main thread. getUser and getUserProfile both pass Unit to the inherited execute.
 */
package app.error;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.airbnb.lottie.k_2;

import app.errors.SessionErrorWrapperAlt;
import app.storage.error.DefaultStorageErrorFactory;
import app.error.factory.StorageErrorWrapper;
import app.error.factory.StorageErrorWrapperAlt;
import app.errors2.StorageErrorFactory;
import app.rx.errors.SingleAction;
import app.security.prefs.EncryptedPrefsHolder;

import app.scheduler.SchedulersProvider;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

public final class SecuredStorageSingle extends SingleAction {
    // Selects both the error mapper passed to the base class and the callable that builds the result.
    public final int variant;
    public final EncryptedPrefsHolder securedStorage;
    public final SchedulersProvider scheduler;

    public SecuredStorageSingle(EncryptedPrefsHolder securedStorage, SchedulersProvider scheduler, int variant) {
        // Variants 1 to 5 each pick their own mapper, and 0 or any other value falls through to
        // StorageErrorMapper. The choice is made inside the super call, before any field is set,
        // so it can depend only on the argument.
        super(variant == 1 ? SessionErrorWrapperAlt.instance
                : variant == 2 ? DefaultStorageErrorFactory.instance
                : variant == 3 ? StorageErrorWrapper.instance
                : variant == 4 ? StorageErrorWrapperAlt.instance
                : variant == 5 ? StorageErrorFactory.instance
                : StorageErrorMapper.instance);
        this.variant = variant;
        this.securedStorage = securedStorage;
        this.scheduler = scheduler;
    }

    @Override
    public final Single createSingle(Object o) {
        // Every branch casts the input to Unit, so a non-Unit input fails with ClassCastException;
        // the typed overload then does its own switch on variant.
        switch (variant) {
            case 0:
                return createSingle((Unit) o);
            case 1:
                return createSingle((Unit) o);
            case 2:
                return createSingle((Unit) o);
            case 3:
                return createSingle((Unit) o);
            case 4:
                return createSingle((Unit) o);
            default:
                return createSingle((Unit) o);
        }
    }

    public final Single createSingle(Unit input) {
        // Variants map to the k_2 selector as 0→2, 1→4, 2→6, 3→10 and 4→11; any other variant, for
        // example 7, takes the default and uses 12.
        switch (variant) {
            case 0:
                {
                    k_2 callable = new k_2(this, 2);
                    // fromCallable defers the callable until subscription, so nothing runs when
                    // createSingle returns, and the callable runs again for each subscriber.
                    Single single = Single.fromCallable(callable);
                    // subscribeOn moves the callable off the subscribing thread onto the
                    // provider's scheduler, and observeOn hands the result or the error to the
                    // main thread.
                    return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());
                }
            case 1:
                {
                    k_2 callable = new k_2(this, 4);
                    Single single = Single.fromCallable(callable);
                    return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());
                }
            case 2:
                {
                    k_2 callable = new k_2(this, 6);
                    Single single = Single.fromCallable(callable);
                    return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());
                }
            case 3:
                {
                    k_2 callable = new k_2(this, 10);
                    Single single = Single.fromCallable(callable);
                    return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());
                }
            case 4:
                {
                    k_2 callable = new k_2(this, 11);
                    Single single = Single.fromCallable(callable);
                    return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());
                }
            default:
                {
                    k_2 callable = new k_2(this, 12);
                    Single single = Single.fromCallable(callable);
                    return single.subscribeOn(scheduler.scheduler()).observeOn(AndroidSchedulers.mainThread());
                }
        }
    }

    // The stored user read under the names the passport (getUser) and certificate
    // (getUserProfile) confirmation screens call it.
    public final Single getUser() {
        return execute(Unit.INSTANCE);
    }

    public final Single getUserProfile() {
        // Returns the same pipeline as getUser, because both call execute with Unit.INSTANCE on
        // this instance.
        return execute(Unit.INSTANCE);
    }
}
