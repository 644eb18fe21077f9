/*
 * Completion callback for the recipient form view model. Depending on switchId, it pushes a value
 * into either the submitting subject or the can-submit subject. It pairs with
 * ViewModelStateConsumer built with the same switchId, which pushes the opposite value first, so
 * each subscription is bracketed by a true/false pair on one subject.
 */
package app.ui.recipient;

import com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.recipient.ui.RecipientFormViewModel;

import io.reactivex.rxjava3.functions.Action;

public final
class ViewModelStateAction implements Action {
	public final int switchId;
	public final AddRecipientViewModel viewModel;

	public ViewModelStateAction(AddRecipientViewModel viewModel, int switchId) {
		this.switchId = switchId;
		this.viewModel = viewModel;
	}

	// Runs on termination: cases 0 and 1 clear submitting, any other value enables submit
	@Override
	public final void run() {
		int id = this.switchId;
		RecipientFormViewModel formViewModel = viewModel;
		switch (id) {
			case 0:
				Intrinsics.checkNotNullParameter(formViewModel, "this$0");
				// Cases 0 and 1 run the same code. Both reset the flag that ViewModelStateConsumer
				// set to true.
				formViewModel.isSubmittingSubject.onNext(false);
				return;
			case 1:
				Intrinsics.checkNotNullParameter(formViewModel, "this$0");
				formViewModel.isSubmittingSubject.onNext(false);
				return;
			default:
				Intrinsics.checkNotNullParameter(formViewModel, "this$0");
				// This undoes the false that ViewModelStateConsumer pushes for the same id,
				// re-enabling submission once the work ends.
				formViewModel.canSubmitSubject.onNext(true);
		}
	}
}
