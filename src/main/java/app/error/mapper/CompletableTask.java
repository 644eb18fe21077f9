/*
 * Builds a Completable that sends one authenticated request through configPair.primary, using the
 * auth token held in DeviceHelper. Variant 0 creates a message from a ServiceInput. Every other
 * variant submits a String and waits for an acceptable reply. Both paths subscribe on the io
 * scheduler and deliver on the Android main thread.
 */
package app.error.mapper;

import androidx.camera.core.g0;

import com.ralremex.passenger.common.service.request.message.CreateMessageRequest;

import app.auth.ConfigPair;
import app.device.helpers.DeviceHelper;
import app.rx.errors.CompletableAction;
import app.rx.schedulers.SchedulersProvider;
import rx.completable.SingleCompletable;
import v4.Repository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public final class CompletableTask extends CompletableAction {
    public final int variant;
    public final ConfigPair client;
    public final Repository repository;
    public final SchedulersProvider scheduler;

    public CompletableTask(int variant, SchedulersProvider schedulersProvider, ConfigPair configPair) {
        // Variant 1 gets DefaultMessageErrorBuilder, and every other value, including 0, gets
        // DefaultMessageErrorMapper. Since createCompletable's default branch serves every variant
        // except 0, variants 1 and 2 do the same work with different mappers.
        super(variant != 1 ? DefaultMessageErrorMapper.INSTANCE : DefaultMessageErrorBuilder.INSTANCE);
        this.variant = variant;
        // repository always holds DeviceHelper.instanceFile, and both branches cast it back to
        // DeviceHelper before reading the static authToken.
        repository = DeviceHelper.instanceFile;
        client = configPair;
        scheduler = schedulersProvider;
    }

    @Override
    public final Completable createCompletable(Object obj) {
        int variant = this.variant;
        SchedulersProvider schedulersProvider = this.scheduler;
        ConfigPair configPair = this.client;
        Repository repository = this.repository;
        switch (variant) {
            case 0: {
                ServiceInput serviceInput = (ServiceInput) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceInput, "input");
                ((DeviceHelper) repository).getClass();
                // The token is read when createCompletable runs, not when the Single is
                // subscribed.
                String key = DeviceHelper.authToken;
                configPair.getClass();
                String activityId = serviceInput.activityId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityId, "activityId");
                String serviceId = serviceInput.serviceId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceId, "serviceId");
                // The request body is built from serviceId alone; activityId travels as a separate
                // argument of createMessage.
                Single single = androidx.camera.core.impl.utils.executor.f_2.l(configPair.primary.createMessage(key, activityId, CreateMessageRequest.Companion.createFrom$common_productionRelease(serviceId)));
                schedulersProvider.getClass();
                // ignoreElement drops the reply value and keeps only success or failure.
                return single.subscribeOn(schedulersProvider.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).ignoreElement();
            }
            default: {
                String input = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                ((DeviceHelper) repository).getClass();
                String key = DeviceHelper.authToken;
                configPair.getClass();
                // repeatWhen resubscribes to submit as its handler allows, skipWhile drops replies
                // until its predicate first returns false, and firstOrError takes that reply.
                // timeout sits after skipWhile, so skipped replies never restart its clock. If no
                // reply passes within 30 seconds of subscribing, the chain fails.
                Completable completable = androidx.camera.core.c_2.e(new SingleCompletable(androidx.camera.core.impl.utils.executor.f_2.l(configPair.primary.submit(key, input).repeatWhen((io.reactivex.rxjava3.functions.Function) new g0(22)).skipWhile(new g0(23)).timeout(30, TimeUnit.SECONDS).firstOrError()), 4, new g0(27)), TimeoutCompletableErrorMapper.INSTANCE);
                schedulersProvider.getClass();
                return completable.subscribeOn(schedulersProvider.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            }
        }
    }
}
