/*
 * Reacts to values pushed into the bank account management screen, with the kind set at
 * construction choosing the behaviour: a list of accounts goes to the fragment's adapter, and a
 * Boolean shows or hides the skeleton placeholder.
 */
package app.bankaccount.actions;

import androidx.recyclerview.widget.ListAdapter;

import com.ralremex.passenger.wallet.ui.bankaccount.management.BankAccountManagementFragment;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import app.rx.functions.ValueConsumer;
import app.ui.binding2.BankAccountManagementBinding;
import app.ui2.ViewUtilsKt;

import java.util.List;

public final class BankAccountUiConsumer implements ValueConsumer {
    /**
     * Fixed for each instance, so one consumer serves only one of the two value streams; any
     * nonzero value takes the skeleton branch.
     */
    public final int kind;
    public final BankAccountManagementFragment fragment;

    public BankAccountUiConsumer(BankAccountManagementFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 submits the account list to the adapter, any other kind toggles the skeleton loading view
    @Override
    public final void accept(Object value) {
        BankAccountManagementFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    // The value must be a List here, or the cast throws ClassCastException.
                    List bankAccounts = (List) value;
                    ListAdapter adapter = fragment.bankAccountManagementAdapter;
                    adapter.submitList(bankAccounts);
                    return;
                }
            default:
                {
                    Boolean show = (Boolean) value;
                    SkeletonLayout skeleton = ((BankAccountManagementBinding) fragment.getBinding()).slBankAccountManagement;
                    // The skeleton view's visibility and the fragment's own skeleton state are
                    // both set from the same flag, with the binding read again for each.
                    ViewUtilsKt.setViewVisible(skeleton, show);
                    SkeletonLayout skeletonLayout = ((BankAccountManagementBinding) fragment.getBinding()).slBankAccountManagement;
                    fragment.setSkeletonVisible(skeletonLayout, show);
                    return;
                }
        }
    }
}
