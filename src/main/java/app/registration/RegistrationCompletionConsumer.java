/*
 * Serves two subscriptions of the registration completion fragment, picked by kind. Kind 0 turns a
 * Throwable into a toast on the fragment. Any other value reacts to a Boolean emission by running
 * a use case on the user view model's selfRef, with a RegistrationDocumentAction bound to the
 * fragment.
 */
package app.registration;

import android.content.Context;

import com.ralremex.passenger.common.ui.user.UserViewModel;
import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionFragment;

import app.ui.input.ViewFragmentUtilsKt;
import app.util2.ObservableUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class RegistrationCompletionConsumer implements Consumer {
    public final int kind;
    public final RegistrationCompletionFragment fragment;

    public RegistrationCompletionConsumer(RegistrationCompletionFragment registrationCompletionFragment, int i) {
        this.kind = i;
        this.fragment = registrationCompletionFragment;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationCompletionFragment registrationCompletionFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = RegistrationCompletionFragment.DEFAULT_VALUE;
                // requireContext throws if the fragment has no context, so an error that arrives
                // after the fragment is detached fails here instead of showing a toast.
                Context requireContext = registrationCompletionFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(registrationCompletionFragment, com.bumptech.glide.e_2.p(requireContext, th));
                return;
            default:
                // The Boolean's value is never read, so every emission, true or false, triggers
                // the same call.
                Boolean bool = (Boolean) obj;
                int i2 = RegistrationCompletionFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationCompletionFragment, "this$0");
                // The lazy view model is resolved at this point. false, a
                // RegistrationDocumentAction of kind 1, and 1 are passed to the runner as they
                // stand.
                app.util2.UseCaseRunner.run(registrationCompletionFragment.userViewModelLazy.getValue().selfRef, false, new RegistrationDocumentAction(registrationCompletionFragment, 1), 1);
                return;
        }
    }
}
