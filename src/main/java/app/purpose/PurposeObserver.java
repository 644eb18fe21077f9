/*
 * RxJava consumer for the purpose screen, with two roles chosen by type. Type 0 loads a list of
 * purposes into the fragment's PurposeAdapter. Every other type passes the latest
 * SendMoneyFormInput to the summary view. In the list branch, the adapter's selected item is taken
 * from the form's current remittance purpose before the list is submitted.
 */
package app.purpose;

import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.ui.main.sendmoney.purpose.PurposeFragment;

import java.util.List;

import app.binding.FragmentPurposeBinding;

import app.purpose2.PurposeAdapter;

public final class PurposeObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final PurposeFragment fragment;

    public PurposeObserver(PurposeFragment purposeFragment, int type) {
        this.type = type;
        this.fragment = purposeFragment;
    }

    @Override
    public final void accept(Object obj) {
        PurposeFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                List it = (List) obj;
                int defaultCode = PurposeFragment.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                PurposeAdapter access = fragment.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                SendMoneyFormInput formInput = fragment.getSendMoneyFlowViewModel().formHolder.formInputSubject.getValue();
                // A missing form input leaves the selection null, so no purpose is preselected.
                String purpose = formInput != null ? formInput.getRemittancePurpose() : null;
                access.getClass();
                // Selection and items are assigned before submitList, so rows bound from this
                // submission can read both.
                access.selectedItem = purpose;
                access.items = it;
                access.submitList(it);
                return;
            default:
                SendMoneyFormInput sendMoneyFormInput = (SendMoneyFormInput) obj;
                int defaultCode2 = PurposeFragment.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sendMoneyFormInput, "it");
                // Each emission replaces the summary's form input with the latest value.
                fragment.getBinding().sendMoneySummaryView.setFormInput(sendMoneyFormInput);
                return;
        }
    }
}
