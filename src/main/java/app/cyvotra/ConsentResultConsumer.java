/*
 * Consumes either a loaded consent list or a failure for the consent management screen, choosing
 * the behaviour by kind. Kind 0 hands the list to the fragment's lazily created adapter. Any other
 * kind treats the value as a Throwable and turns it into a user-facing message. A failed fetch
 * gets a retry dialog, a failed update gets an OK-only dialog, and any other error gets a toast.
 */
package app.cyvotra;

import android.content.Context;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.data.error.consent.ConsentError;
import com.ralremex.passenger.ui.main.more.setting.consent.ConsentManagementFragment;

import alertdialog.AlertDialogs;

import app.ui.input.ViewFragmentUtilsKt;

import ui.consent.ConsentAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ConsentResultConsumer implements Consumer {
    public final int kind;
    public final ConsentManagementFragment fragment;

    public ConsentResultConsumer(ConsentManagementFragment fragment, int kind) { this.kind=kind;
                                this.fragment = fragment;
                            }

    @Override
    public final void accept(Object it) {
        switch (kind) {
            case 0: {
                // A kind 0 consumer must receive a List; anything else fails this cast with a
                // ClassCastException.
                List it2 = (List) it;
                ConsentManagementFragment consentManagementFragment = fragment;
                // Reading adapterLazy's value creates the adapter on first use, so it exists
                // before the items are set.
                consentManagementFragment.adapterLazy.getValue().setItems(it2);
                break;
            }
            default: {
                // Every non-zero kind assumes it receives a Throwable.
                Throwable throwable = (Throwable) it;
                ConsentManagementFragment consentManagementFragment2 = fragment;
                Context requireContext = consentManagementFragment2.requireContext();
                String message = com.bumptech.glide.e_2.p(requireContext, throwable);
                // The order of the instanceof checks decides the UI, and only these two consent
                // error types get a dialog.
                if (throwable instanceof ConsentError.GetConsentsError) {
                    Context requireContext2 = consentManagementFragment2.requireContext();
                    String string = consentManagementFragment2.getString(R.string.action_retry);
                    // The retry dialog gets the retry label and a FetchConsentsFunction built from
                    // the view model's self field, and passes true where the update dialog passes
                    // false.
                    AlertDialogs.showAlertDialog(requireContext2, null, message, string, null, new FetchConsentsFunction(consentManagementFragment2.getViewModel().self), null, true, 82);
                } else if (throwable instanceof ConsentError.UpdateConsentError) {
                    Context requireContext3 = consentManagementFragment2.requireContext();
                    String string2 = consentManagementFragment2.getString(R.string.action_ok);
                    // The update failure dialog carries only an OK label and no action objects.
                    AlertDialogs.showAlertDialog(requireContext3, null, message, string2, null, null, null, false, 242);
                } else {
                    Context requireContext4 = consentManagementFragment2.requireContext();
                    // Errors of any other type are shown as a toast, with the message built by the
                    // same call as for the dialogs.
                    ViewFragmentUtilsKt.showToast(consentManagementFragment2, com.bumptech.glide.e_2.p(requireContext4, throwable));
                }
            }
        }
    }
}
