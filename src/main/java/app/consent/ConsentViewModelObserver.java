/*
 * Sets the consent view model's loading flag by pushing true into isLoadingSubject each time it
 * accepts an object, which every branch casts to an RxJava Disposable and then ignores. All four
 * branches are identical, so the id does not change behaviour. Paired with ConsentViewModelAction,
 * which pushes false, it lets subscribers of isLoadingSubject show a loader between the two calls.
 */
package app.consent;

import com.ralremex.passenger.ui.consent.ConsentViewModel;

public final class ConsentViewModelObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ConsentViewModel viewModel;

    public ConsentViewModelObserver(ConsentViewModel consentViewModel, int id) {
        this.id = id;
        this.viewModel = consentViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        ConsentViewModel consentViewModel = this.viewModel;
        switch (i) {
            case 0: {
                // The cast throws ClassCastException for anything that is not a Disposable, even
                // though the value itself is unused.
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                // The view model guard runs after the cast, so a wrong type fails before the null
                // check.
                consentViewModel.isLoadingSubject.onNext(Boolean.TRUE);
                return;
            }
            case 1: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.isLoadingSubject.onNext(Boolean.TRUE);
                return;
            }
            case 2: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.isLoadingSubject.onNext(Boolean.TRUE);
                return;
            }
            default: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.isLoadingSubject.onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
