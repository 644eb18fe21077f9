/*
 * Pushes true into the consent view model's stateSubject whenever it accepts a value, ignoring the
 * value itself. The kind 0 branch and the default branch are identical. ConsentModelRunnable emits
 * the opposite value, false, on the same subject.
 */
package app.cyvotra;

import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel;

import io.reactivex.rxjava3.functions.Consumer;

public final class ConsentModelSetter implements Consumer {
    public final int kind;
    public final ConsentManagementViewModel viewModel;

    public ConsentModelSetter(ConsentManagementViewModel viewModel, int kind) { this.kind=kind;
                                this.viewModel = viewModel;
                            }

    @Override
    public final void accept(Object disposable) {
        switch (kind) {
            case 0: {
                ConsentManagementViewModel consentManagementViewModel = viewModel;
                consentManagementViewModel.stateSubject.onNext(true);
                break;
            }
            default: {
                ConsentManagementViewModel consentManagementViewModel2 = viewModel;
                consentManagementViewModel2.stateSubject.onNext(true);
            }
        }
    }
}
