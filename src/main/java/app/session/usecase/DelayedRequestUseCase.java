/*
 * Builds a Single that fetches remote config through ServiceBridge, with the flow chosen by
 * variant. Variant 0 takes a Unit input and passes 600L to the fetch. Every other variant takes a
 * String, passes 0L, and maps the fetched result through a ProfileMapper built from that string.
 * Each Single subscribes on io and observes on the Android main thread.
 */
package app.session.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.rx.errors.SingleAction;
import app.analytics2.ServiceBridge;
import app.auth.ProfileMapper;

import io.reactivex.rxjava3.core.Single;


import kotlin.Unit;

import remoteconfig.FirebaseConfigHolder;
import rxbridge.TaskSource;
import schedulers.SchedulersProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DelayedRequestUseCase extends SingleAction {
    public final int variant;
    public final ServiceBridge delayProvider;
    public final SchedulersProvider schedulers;

    public DelayedRequestUseCase(ServiceBridge serviceBridge, SchedulersProvider schedulersProvider, int variant) {
        // Only variant 1 gets InputRequestPolicy; 0, 2 or any other value gets
        // DelayedRequestPolicy.
        super(variant != 1 ? DelayedRequestPolicy.INSTANCE : InputRequestPolicy.INSTANCE);
        this.variant = variant;
        this.delayProvider = serviceBridge;
        this.schedulers = schedulersProvider;
    }

    @Override
    public Single createSingle(Object obj) {
        // variant 0 takes no input, every other variant takes a String input
        switch (variant) {
            case 0: {
                // The cast to Unit throws ClassCastException if any other type is passed for
                // variant 0.
                Intrinsics.checkNotNullParameter((Unit) obj, "input");
                this.delayProvider.getClass();
                FirebaseConfigHolder configHolder = ServiceBridge.fetchRemoteConfig(600L);
                TaskSource source = new TaskSource(configHolder, 0);
                Single single = Single.create(source);
                this.schedulers.getClass();
                return single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
            default: {
                // Reached for every non-zero variant, so the input must be a String.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "input");
                this.delayProvider.getClass();
                FirebaseConfigHolder configHolder = ServiceBridge.fetchRemoteConfig(0L);
                TaskSource source = new TaskSource(configHolder, 1);
                Single fetchSingle = Single.create(source);
                ProfileMapper mapper = new ProfileMapper(str, 5);
                // The mapper sees the fetch result only after the fetch succeeds; an error skips
                // it.
                Single single = fetchSingle.map(mapper);
                this.schedulers.getClass();
                return single.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }
    }
}
