/*
 * Pushes false into the consent view model's stateSubject when run as an RxJava Action. The kind 0
 * branch and the default branch do the same thing, so any kind value gives the same emission.
 * ConsentModelSetter is the counterpart that emits true on the same subject.
 */
package app.cyvotra;

import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class ConsentModelRunnable implements Action {
    public final int kind;
    public final ConsentManagementViewModel viewModel;

    public ConsentModelRunnable(ConsentManagementViewModel viewModel, int kind) { this.kind=kind;
                                    this.viewModel = viewModel;
                                }

    @Override
    public final void run() {
        // Every kind value, whether 0 or anything else, ends in onNext(false), so the field never
        // changes what is emitted.
        switch (kind) {
            case 0: {
                ConsentManagementViewModel consentManagementViewModel = viewModel;
                consentManagementViewModel.stateSubject.onNext(false);
                break;
            }
            default: {
                ConsentManagementViewModel consentManagementViewModel2 = viewModel;
                consentManagementViewModel2.stateSubject.onNext(false);
            }
        }
    }
}
