/*
 * Builds a Single for one of two locale-based lookups chosen by kind: kind 0 expects a
 * LocaleInput, any other kind a LocaleQueryInput. Each branch first resolves a locale, using the
 * given value directly when it is a String and otherwise loading settings and mapping them to
 * their LanguageEntity locale. That locale is flat-mapped through a CaseDispatcher bound to this
 * use case, then mapped to the final result. Work is subscribed on the provider's work scheduler
 * and results are observed on the Android main thread.
 */
package app.data.mapper;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.ekyc.CaseDispatcher;
import app.rx.errors.SingleAction;
import app.transform.ResponseMappers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;

import profile.SettingsSingleSource;

import scheduling.SchedulersProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class LocaleLookupUseCase extends SingleAction {
    public final int kind;
    public final OnboardingSource repository;
    public final SchedulersProvider scheduler;
    public final SettingsSingleSource source;

    public LocaleLookupUseCase(PinValidationRepository repository, SchedulersProvider scheduler, SettingsSingleSource source, int kind) {
        // The error factory handed to SingleAction depends on kind: 1 gets GetConsentsErrorWrapper
        // and every other value GetConsentsErrorFactory, while createSingle only separates 0 from
        // the rest, so kind 1 runs the default branch.
        super(kind != 1 ? GetConsentsErrorFactory.INSTANCE : GetConsentsErrorWrapper.INSTANCE);
        this.kind = kind;
        this.repository = repository;
        this.scheduler = scheduler;
        this.source = source;
    }

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object obj) {
        // Kind fixes both the input class and the dispatcher and mapper codes; passing the other
        // input class fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                LocaleInput input = (LocaleInput) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                Object obj2 = input.locale;
                // A string locale is used as is; otherwise it is loaded from the settings source.
                Single single;
                if (obj2 instanceof String) {
                    single = Single.just(obj2);
                } else {
                    Single settings = this.source.executeSingle(Unit.INSTANCE);
                    single = settings.map(new ResponseMapper(0));
                }
                CaseDispatcher caseDispatcher = new CaseDispatcher(this, 8);
                Single dispatched = single.flatMap(caseDispatcher);
                // The final mapping uses ResponseMappers with code 29, a different class from the
                // ResponseMapper used for the locale step.
                Single mapped = dispatched.map(new ResponseMappers(29));
                SchedulersProvider schedulersProvider = this.scheduler;
                // getClass() here throws NullPointerException if the scheduler provider is null,
                // before any scheduling is attempted.
                schedulersProvider.getClass();
                return mapped.subscribeOn(scheduler.workScheduler()).observeOn(AndroidSchedulers.mainThread());
            default:
                LocaleQueryInput input2 = (LocaleQueryInput) obj;
                Intrinsics.checkNotNullParameter(input2, "input");
                Object obj3 = input2.locale;
                Single single2;
                if (obj3 instanceof String) {
                    single2 = Single.just(obj3);
                } else {
                    Single settings2 = this.source.executeSingle(Unit.INSTANCE);
                    single2 = settings2.map(new ResponseMapper(1));
                }
                // The dispatcher code is 9 here against 8 in the other branch, which is all that
                // separates the two lookups once the locale is known.
                CaseDispatcher caseDispatcher2 = new CaseDispatcher(this, 9);
                Single dispatched2 = single2.flatMap(caseDispatcher2);
                // ResponseMapper kind 2 checks the list is non-null and hands it to o1_2.q with
                // code 21.
                Single mapped2 = dispatched2.map(new ResponseMapper(2));
                SchedulersProvider schedulersProvider2 = this.scheduler;
                schedulersProvider2.getClass();
                return mapped2.subscribeOn(scheduler.workScheduler()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
