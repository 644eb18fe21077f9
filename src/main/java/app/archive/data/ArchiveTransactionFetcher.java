/*
 * Builds an RxJava Single that requests archive data for an input string, using the auth token in
 * DeviceHelper's static field and the service from ConfigPair. The response is flatMapped through
 * a function picked by variant: MultiTaskHandler for variant 0, DocumentFlowFunction for any
 * other. The variant also picks the error constructor handed to SingleAction, so each instance
 * pairs one flatMap function with one error constructor. The work is subscribed on the computation
 * scheduler and its result is observed on the Android main thread.
 */
package app.archive.data;

import app.auth.ConfigPair;
import app.callbacks.MultiTaskHandler;
import app.device.EnvironmentHelper;
import app.device.helpers.DeviceHelper;
import app.document.input.DocumentFlowFunction;
import app.rx.errors.SingleAction;
import app.transaction.TransactionErrorConstructor;
import schedulers.SchedulersProvider;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import v4.Repository;

public final class ArchiveTransactionFetcher extends SingleAction {
    public final Repository settings;
    public final ConfigPair api;
    public final EnvironmentHelper converter;
    public final SchedulersProvider executor;
    /**
     * Fixed at construction; e.g. 0 gives the default error constructor with MultiTaskHandler, 1
     * the transaction error constructor with DocumentFlowFunction, and 2 the default constructor
     * with DocumentFlowFunction.
     */
    public final int variant;

    public ArchiveTransactionFetcher(
            ConfigPair api,
            EnvironmentHelper converter,
            SchedulersProvider executor,
            int variant
    ) {
        // Variant 1 uses the transaction error constructor, every other variant the default one
        super(variant != 1 ? DefaultStorageErrorConstructor.INSTANCE : TransactionErrorConstructor.INSTANCE);
        this.variant = variant;
        this.settings = DeviceHelper.INSTANCE;
        this.api = api;
        this.converter = converter;
        this.executor = executor;
    }

    @Override
    public final Single createSingle(Object obj) {
        // Both branches delegate alike; the split by variant happens inside fetchTransactions.
        switch (this.variant) {
            case 0:
                return fetchTransactions((String) obj);
            default:
                return fetchTransactions((String) obj);
        }
    }

    public final Single fetchTransactions(String str) {
        switch (this.variant) {
            case 0:
                // A null input fails here with an exception, before any request is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "input");
                DeviceHelper settings = (DeviceHelper) this.settings;
                settings.getClass();
                // The getClass call only null-checks the instance; the token itself is read from a
                // static field.
                String authToken = DeviceHelper.authToken;
                ConfigPair configPair = this.api;
                configPair.getClass();
                Single request =
                        androidx.camera.core.impl.utils.executor.f_2.l(
                                configPair.service.fetchArchive(authToken, str)
                        );
                // Built with this fetcher and the input; flatMap runs it on the response, and the
                // Single it returns becomes the result.
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(this, 6, str);
                Single single =
                        request.flatMap(multiTaskHandler);
                SchedulersProvider schedulersProvider = this.executor;
                schedulersProvider.getClass();
                // The scheduler is always Schedulers.computation(); the provider in executor is
                // null-checked but not asked for one.
                Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        scheduler,
                        "computation()"
                );
                // Nothing runs until subscription; then the request and the flatMap step run off
                // the main thread and the subscriber is called back on the main thread.
                return single.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "input");
                DeviceHelper settings2 = (DeviceHelper) this.settings;
                settings2.getClass();
                String authToken2 = DeviceHelper.authToken;
                ConfigPair configPair2 = this.api;
                configPair2.getClass();
                Single request2 =
                        androidx.camera.core.impl.utils.executor.f_2.l(
                                configPair2.service.fetchArchive(authToken2, str)
                        );
                // Every variant other than 0 takes this branch, which differs from the first only
                // in the flatMap function.
                DocumentFlowFunction documentFlowFunction = new DocumentFlowFunction(this, 6, str);
                Single single2 =
                        request2.flatMap(documentFlowFunction);
                SchedulersProvider schedulersProvider2 = this.executor;
                schedulersProvider2.getClass();
                Scheduler scheduler2 = io.reactivex.rxjava3.schedulers.Schedulers.computation();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                        scheduler2,
                        "computation()"
                );
                return single2.subscribeOn(scheduler2).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
