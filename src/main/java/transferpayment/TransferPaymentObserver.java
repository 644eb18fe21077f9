/*
 * Reacts to the values that TransferPaymentFragment's streams emit. caseIndex selects one of seven
 * reactions. Cases 0 to 2 update views: the balance text, the first dropdown's items, and the
 * confirm button's enabled state. Case 3 opens the transaction detail screen, and case 4 shows an
 * error toast. Case 5 and the default case turn text-change events into a new
 * TransferMoneyOptionUiModel pushed to the view model's BehaviorSubject. Each case casts the value
 * to the type it expects, so wiring a stream to the wrong index fails with ClassCastException.
 */
package transferpayment;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.binding2.RateDetailFormBinding;
import callbacks.ValueConsumer;
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentFragment;
import com.ralremex.passenger.wallet.ui.billpayment.makepayment.TransferPaymentViewModel;
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;
import app.wallet.model.WalletDashboardUiModel;
import rxbinding.textview.TextViewTextChangeEvent;
import app.ui.input.ViewFragmentUtilsKt;
import app.navigation.actions.Navigator;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.ui2.ViewUtilsKt;
import quavidex.TransferMoneyOptionUiModel;

import java.util.List;

public final class TransferPaymentObserver implements ValueConsumer {
   // Selects which of the fragment's streams this consumer handles.
   public final int caseIndex;
   public final TransferPaymentFragment fragment;

    /**
     * Indexes 0 to 5 have dedicated cases. Any other value, including a negative one, falls into
     * the default fund-source handling.
     */
    public TransferPaymentObserver(TransferPaymentFragment fragment, int caseIndex) {
       this.caseIndex = caseIndex;
       this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
       TransferPaymentFragment fragment = this.fragment;
       switch (this.caseIndex) {
          case 0: {
             WalletDashboardUiModel dashboard = (WalletDashboardUiModel) value;
             ((RateDetailFormBinding) fragment.getBinding()).tvBalance.setText(dashboard.getBalance());
             break;
          }
          case 1: {
             List items = (List) value;
             RateDetailFormBinding binding = (RateDetailFormBinding) fragment.getBinding();
             binding.autoCompleteFirst.setStringAdapter(items);
             break;
          }
          case 2: {
             TransferMoneyOptionUiModel option = (TransferMoneyOptionUiModel) value;
             AppCompatButton button = ((RateDetailFormBinding) fragment.getBinding()).btTransferConfirm;
             ViewUtilsKt.setButtonEnabled(button, option.valid);
             break;
          }
          case 3: {
             String ticketId = (String) value;
             // navigator is a late-set property. If it is still null,
             // throwUninitializedPropertyAccessException throws, so the following throw null never
             // actually runs.
             Navigator navigator = fragment.navigator;
             if (navigator == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
             }

             navigator.openTransactionDetail(ticketId, WalletTransactionType.BILL_PAYMENT, false);
             break;
          }
          case 4: {
             Throwable error = (Throwable) value;
             Context context = fragment.requireContext();
             // The toast text is built by e_2.p from the fragment's context and the error.
             ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(context, error));
             break;
          }
          case 5: {
             TextViewTextChangeEvent event = (TextViewTextChangeEvent) value;
             TransferPaymentViewModel viewModel = fragment.getTransferViewModel();
             // The new model replaces only reason and copies fundSource from the current value.
             // getValue must not return null here: the subject needs a value before the first text
             // event, or reading current.fundSource throws NullPointerException.
             String reason = com.bumptech.glide.c_2.v(event.text.toString());
             BehaviorSubject optionValue = viewModel._transferMoneyOptionUiModel;
             TransferMoneyOptionUiModel current = (TransferMoneyOptionUiModel) optionValue.getValue();
             optionValue.onNext(new TransferMoneyOptionUiModel(com.bumptech.glide.c_2.v(reason), current.fundSource));
             break;
          }
          default: {
             TextViewTextChangeEvent event = (TextViewTextChangeEvent) value;
             TransferPaymentViewModel viewModel = fragment.getTransferViewModel();
             // This mirrors case 5 but replaces only fundSource and keeps current.reason, so edits
             // to one field never overwrite the other.
             String fundSource = event.text.toString();
             BehaviorSubject optionValue = viewModel._transferMoneyOptionUiModel;
             TransferMoneyOptionUiModel current = (TransferMoneyOptionUiModel) optionValue.getValue();
             optionValue.onNext(new TransferMoneyOptionUiModel(current.reason, com.bumptech.glide.c_2.v(fundSource)));
             break;
          }
       }
    }

}
