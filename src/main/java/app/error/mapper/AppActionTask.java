/*
 * Builds a Completable for one of seven unrelated jobs, and the variant set at construction picks
 * which job. createCompletable copies the fields, casts its Object input to that variant's type
 * and rejects null. It then assembles the chain for that variant from the stored dependency.
 * Variants 0, 1, 3 and 6 subscribe on the provider's io scheduler and deliver on the Android main
 * thread. Variants 4 and 5 do the same and also turn any error into completion, while variant 2
 * returns its chain with no scheduler calls.
 */
package app.error.mapper;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralremex.passenger.common.service.request.wallet.CreateWalletRequest;
import com.ralremex.passenger.ui.MainActivity;
import com.ralremex.passenger.usecase.tracking.FacebookEvent;
import com.ralremex.passenger.usecase.tracking.FirebaseEvent;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import app.action.ActionRunnable;
import app.analytics.AnalyticsProvider;
import app.auth.RepositoryBundle;
import app.auth.session2.DefaultStorageErrorFactory;
import app.data.remote.RemoteDataSource;
import app.device.EnvironmentHelper;
import app.device.helpers.DeviceHelper;
import app.payout3.EvlaLin;
import app.payout3.RecipientTask;
import app.rx.errors.CompletableAction;
import app.rx.schedulers.SchedulersProvider;
import app.tracking.ReviewRequestTask;
import app.tracking.ReviewTask;
import app.ui2.ViewUtilsKt;
import app.ui3.ValueHolder;
import app.update.ActivityContext;
import app.update.StartUpdateTask;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import app.wallet.CurrencyInput;
import app.wallet.PaymentTask;
import appupdate.error.AppUpdateErrorMapper;
import belmevo.BelmeVoUseCase;
import rx.completable.DeferredCompletable;
import rx.completable.SingleCompletable;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * One class serves seven variants. Each constructor fixes the variant, the error mapper and the
 * dependency: 0 EnvironmentHelper/Bitmap, 1 ActivityContext/l_2, 2 RemoteDataSource/EvlaLin, 3
 * DeviceHelper.instanceFile/String, 4 ValueHolder/FacebookEvent, 5
 * AnalyticsProvider/FirebaseEvent, 6 RepositoryBundle/CurrencyInput. createCompletable casts its
 * input to the type for its variant.
 */
public final class AppActionTask extends CompletableAction implements tracking.TrackEventUseCase {
    /**
     * Selects the createCompletable branch. The constructors set only 0 to 6, so the default
     * branch is reached only by variant 6.
     */
    public final int variant;
    /**
     * createCompletable reads this field directly only in variants 1, 2 and 6. Variants 0, 3, 4
     * and 5 hand this task itself to their runnables.
     */
    public final Object dependency;
    /**
     * Holds a SchedulersProvider in every variant except 2, where it holds a BelmeVoUseCase.
     * This is why the field is typed Object.
     */
    public final Object scheduler;

    /**
     * Variant 3 takes no dependency argument and stores DeviceHelper.instanceFile as it stands
     * when this constructor runs.
     */
    public AppActionTask(SchedulersProvider schedulersProvider) {
        super(DefaultStorageErrorFactory.INSTANCE);
        this.variant = 3;
        this.dependency = DeviceHelper.instanceFile;
        this.scheduler = schedulersProvider;
    }

    public AppActionTask(ActivityContext activityContext, SchedulersProvider schedulersProvider) {
        super(AppUpdateErrorMapper.INSTANCE);
        this.variant = 1;
        this.dependency = activityContext;
        this.scheduler = schedulersProvider;
    }

    public AppActionTask(AnalyticsProvider analyticsProvider, SchedulersProvider schedulersProvider) {
        super(ReviewTask.INSTANCE);
        this.variant = 5;
        this.dependency = analyticsProvider;
        this.scheduler = schedulersProvider;
    }

    public AppActionTask(ValueHolder valueHolder, SchedulersProvider schedulersProvider) {
        super(ReviewRequestTask.INSTANCE);
        this.variant = 4;
        this.dependency = valueHolder;
        this.scheduler = schedulersProvider;
    }

    public AppActionTask(RepositoryBundle repositoryBundle, SchedulersProvider schedulersProvider) {
        super(PaymentTask.INSTANCE);
        this.variant = 6;
        this.dependency = repositoryBundle;
        this.scheduler = schedulersProvider;
    }

    public AppActionTask(EnvironmentHelper environmentHelper, SchedulersProvider schedulersProvider) {
        super(DefaultMessageErrorCreator.INSTANCE);
        this.variant = 0;
        this.dependency = environmentHelper;
        this.scheduler = schedulersProvider;
    }

    /**
     * This is the one constructor without a SchedulersProvider. Variant 2 never casts scheduler to
     * SchedulersProvider, so the BelmeVoUseCase stored there is not misread.
     */
    public AppActionTask(RemoteDataSource remoteDataSource, BelmeVoUseCase belmeVoUseCase) {
        super(RecipientTask.INSTANCE);
        this.variant = 2;
        this.dependency = remoteDataSource;
        this.scheduler = belmeVoUseCase;
    }

    @Override
    public final Completable createCompletable(Object obj) {
        // Each branch casts these locals and obj to the types its constructor stored. An input of
        // the wrong type fails with ClassCastException before any work is set up.
        int variant = this.variant;
        Object dependency = this.dependency;
        Object scheduler = this.scheduler;
        switch (variant) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                // checkNotNullParameter throws on a null input, so null never reaches the
                // runnable.
                Intrinsics.checkNotNullParameter(bitmap, "input");
                Completable completable = new DeferredCompletable(new ActionRunnable(this, 1, bitmap), 1);
                ((SchedulersProvider) scheduler).getClass();
                // subscribeOn moves subscription, and with it the wrapped work, onto the io
                // scheduler. observeOn then delivers completion or error on the main thread.
                return completable.subscribeOn(((SchedulersProvider) scheduler).io()).observeOn(AndroidSchedulers.mainThread());
            }
            case 1: {
                // The Unit input is only checked for null; the update flow is driven by
                // activityContext instead.
                Intrinsics.checkNotNullParameter((Unit) obj, "input");
                ActivityContext activityContext = (ActivityContext) dependency;
                Context context = activityContext.context;
                Completable completable;
                // Only a MainActivity context starts the update flow. Any other context yields an
                // immediate IllegalStateException error without asking for update info.
                if (context instanceof MainActivity) {
                    try {
                        // defer postpones creating the AppUpdateManager until subscription. It is
                        // therefore built on the io thread chosen below, and anew for each
                        // subscriber.
                        completable = Completable.defer(() -> {
                            com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(context);
                            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(activity)");
                            // Single.create bridges the Play Core task: the success listener emits
                            // the AppUpdateInfo and the failure listener emits the error.
                            // flatMapCompletable then hands the manager, the info and
                            // activityContext to StartUpdateTask.
                            return io.reactivex.rxjava3.core.Single.<AppUpdateInfo>create(emitter -> appUpdateManager.getAppUpdateInfo()
                                    .addOnSuccessListener(emitter::onSuccess)
                                    .addOnFailureListener(emitter::onError))
                                    .flatMapCompletable(appUpdateInfo -> new DeferredCompletable(new StartUpdateTask(appUpdateManager, appUpdateInfo, activityContext), 1));
                        });
                    } catch (Exception e) {
                        completable = Completable.error(e);
                    }
                } else {
                    completable = Completable.error(new IllegalStateException());
                }
                ((SchedulersProvider) scheduler).getClass();
                return completable.subscribeOn(((SchedulersProvider) scheduler).io()).observeOn(AndroidSchedulers.mainThread());
            }
            case 2: {
                EvlaLin evlaLin = (EvlaLin) obj;
                Intrinsics.checkNotNullParameter(evlaLin, "input");
                // Variant 2 looks up the destination by evlaLin.destinationId. SingleCompletable
                // then combines that Single with a mapper built from payoutMethod, this task and
                // evlaLin. No subscribeOn or observeOn is added in this branch.
                io.reactivex.rxjava3.core.Single single = ((RemoteDataSource) dependency).getByDestination(evlaLin.destinationId);
                androidx.camera.view.c_2 mapper = new androidx.camera.view.c_2(evlaLin.payoutMethod, this, evlaLin, 7);
                return new SingleCompletable(single, 4, mapper);
            }
            case 3: {
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                // Variant 3 passes the String together with this task to its runnable, and uses
                // the same io and main pairing as variant 0.
                Completable completable = new DeferredCompletable(new com.airbnb.lottie.f_2(this, 9, input), 2);
                ((SchedulersProvider) scheduler).getClass();
                return completable.subscribeOn(((SchedulersProvider) scheduler).io()).observeOn(AndroidSchedulers.mainThread());
            }
            case 4: {
                FacebookEvent facebookEvent = (FacebookEvent) obj;
                Intrinsics.checkNotNullParameter(facebookEvent, "input");
                Completable completable = new DeferredCompletable(new com.airbnb.lottie.f_2(this, 12, facebookEvent), 2);
                ((SchedulersProvider) scheduler).getClass();
                // onErrorComplete turns any failure into normal completion, so a tracking error
                // never reaches the subscriber.
                return completable.subscribeOn(((SchedulersProvider) scheduler).io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
            }
            case 5: {
                FirebaseEvent firebaseEvent = (FirebaseEvent) obj;
                Intrinsics.checkNotNullParameter(firebaseEvent, "input");
                Completable completable = new DeferredCompletable(new com.airbnb.lottie.f_2(this, 13, firebaseEvent), 2);
                ((SchedulersProvider) scheduler).getClass();
                // This is the same error-swallowing chain as variant 4, for a FirebaseEvent.
                return completable.subscribeOn(((SchedulersProvider) scheduler).io()).observeOn(AndroidSchedulers.mainThread()).onErrorComplete();
            }
            default: {
                // Variant 6 creates a wallet in the requested currency.
                CurrencyInput currencyInput = (CurrencyInput) obj;
                Intrinsics.checkNotNullParameter(currencyInput, "input");
                RepositoryBundle repositoryBundle = (RepositoryBundle) dependency;
                // getClass() is called only for the NullPointerException it throws on a null
                // reference. The same guard precedes every cast of scheduler to
                // SchedulersProvider.
                repositoryBundle.getClass();
                String currency = currencyInput.currency;
                Intrinsics.checkNotNullParameter(currency, "currency");
                ((DeviceHelper) repositoryBundle.repository).getClass();
                // The token is read when createCompletable is called, not at subscription, so a
                // token changed between the two is not seen.
                String key = DeviceHelper.authToken;
                // createWallet is invoked right here on the caller's thread. Only the Completable
                // that toAwaitable builds from its result is subscribed on io below.
                Completable completable = ViewUtilsKt.toAwaitable(repositoryBundle.localSource.createWallet(key, CreateWalletRequest.Companion.create$common_productionRelease(currency)));
                ((SchedulersProvider) scheduler).getClass();
                return completable.subscribeOn(((SchedulersProvider) scheduler).io()).observeOn(AndroidSchedulers.mainThread());
            }
        }
    }
}
