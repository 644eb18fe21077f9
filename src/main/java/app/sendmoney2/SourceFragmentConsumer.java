/*
 * Consumer for the source screen whose kind tag picks the handling: kind 0 loads the list of fund
 * sources into the adapter, kind 1 shows an error as a toast, and any other kind binds the
 * send-money form input into the summary view. All three act on the SourceFragment given at
 * construction.
 */
package app.sendmoney2;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.ralremex.passenger.data.model.form.SendMoneyFormInput;
import com.ralremex.passenger.ui.main.sendmoney.source.SourceFragment;
import kotlin.jvm.internal.Intrinsics;

import app.ui.input.ViewFragmentUtilsKt;

import java.util.List;

import app.binding.FragmentSourceBinding;

import app.sources.SourceAdapter;

import io.reactivex.rxjava3.functions.Consumer;
public final class SourceFragmentConsumer implements Consumer {
    public final int kind;
    public final SourceFragment fragment;


    public SourceFragmentConsumer(SourceFragment sourceFragment, int i) {
        this.kind = i;
        this.fragment = sourceFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        SourceFragment sourceFragment = this.fragment;
        switch (i) {
            case 0:
                List it = (List) obj;
                int i2 = SourceFragment.$stable;
                Intrinsics.checkNotNullParameter(sourceFragment, "this$0");
                SourceAdapter sourceAdapter = sourceFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // The preselected item is the fund source of the form input the flow currently
                // holds, or null when no input has been set; for example, if that input's fund
                // source is X, the adapter marks X as selected in the new list.
                SendMoneyFormInput sendMoneyInput = sourceFragment.getSendMoneyFlowViewModel().sendMoneyFlow.formInput.getValue();
                String fundSource = sendMoneyInput != null ? sendMoneyInput.getFundSource() : null;


                sourceAdapter.getClass();
                // selectedItem and items are set before submitList so the rows bound from the new
                // list see the current selection.
                sourceAdapter.selectedItem = fundSource;
                sourceAdapter.items = it;
                sourceAdapter.submitList(it);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                int i3 = SourceFragment.$stable;
                Context requireContext = sourceFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                ViewFragmentUtilsKt.showToast(sourceFragment, e_2.p(requireContext, error));
                return;
            default:
                SendMoneyFormInput it2 = (SendMoneyFormInput) obj;
                int i4 = SourceFragment.$stable;
                Intrinsics.checkNotNullParameter(sourceFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                sourceFragment.getBinding().summaryView.bind(it2);
        }
    }
}
