/*
 * Subscribe callback for the recipient form view model. Depending on switchId, it pushes either
 * true into the submitting subject or false into the can-submit subject. Built with the same
 * switchId as a ViewModelStateAction, it opens the bracket that the action later closes, so
 * observers see the flag flip for the duration of the work.
 */
package app.ui.recipient;

import com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel;
import kotlin.jvm.internal.Intrinsics;

import app.recipient.ui.RecipientFormViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final
class ViewModelStateConsumer implements Consumer {
	public final int switchId;
	public final AddRecipientViewModel viewModel;

	public ViewModelStateConsumer(AddRecipientViewModel viewModel, int switchId) {
		this.switchId = switchId;
		this.viewModel = viewModel;
	}

	// Runs on subscribe: cases 0 and 1 mark submitting, any other value disables submit
	@Override
	public final void accept(Object object) {
		int id = this.switchId;
		RecipientFormViewModel formViewModel = viewModel;
		// The argument must be a Disposable, because a different type fails this cast before any
		// subject is updated.
		Disposable disposable = (Disposable)object;
		switch (id) {
			case 1:
				Intrinsics.checkNotNullParameter(formViewModel, "this$0");
				// Cases 1 and 0 are identical. Each marks the form as submitting until the
				// matching action pushes false.
				formViewModel.isSubmittingSubject.onNext(true);
				return;
			case 0:
				Intrinsics.checkNotNullParameter(formViewModel, "this$0");
				formViewModel.isSubmittingSubject.onNext(true);
				return;
			default:
				Intrinsics.checkNotNullParameter(formViewModel, "this$0");
				// Any other id blocks submission instead, leaving isSubmittingSubject untouched
				// until the paired action pushes true to canSubmitSubject.
				formViewModel.canSubmitSubject.onNext(false);
		}
	}
}
