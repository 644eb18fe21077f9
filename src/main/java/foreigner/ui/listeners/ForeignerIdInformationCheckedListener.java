/*
 * One OnCheckedChangeListener class serves four checkboxes on the foreigner ID information form,
 * and the type code given at construction picks the behaviour. Code 0 handles last name, 1 address
 * and 2 occupation; any other value handles the optional field. The first three branches reset
 * their field in documentConfirmationViewModel, pass !z as the update's flag, and show the input
 * layout only while the box is unchecked. The optional branch resets its field and never changes
 * visibility.
 */
package foreigner.ui.listeners;

import android.widget.CompoundButton;

import app.binding.ForeignerIdInformationBinding;

import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.ui.signup.ekyc.foreigner.idconfirmation.ForeignerIdInformationFragment;

import views.UiUtilsKt;

public final class ForeignerIdInformationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the switch branch, and every value outside 0 to 2 falls into the optional-field
     * branch.
     */
    public final int type;
    public final ForeignerIdInformationBinding binding;
    public final ForeignerIdInformationFragment fragment;

    public ForeignerIdInformationCheckedListener(ForeignerIdInformationBinding foreignerIdInformationBinding, ForeignerIdInformationFragment foreignerIdInformationFragment, int i) {
        this.type = i;
        this.binding = foreignerIdInformationBinding;
        this.fragment = foreignerIdInformationFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                ForeignerIdInformationBinding binding = this.binding;
                ForeignerIdInformationFragment fragment = this.fragment;
                int i = ForeignerIdInformationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppEditTextInputLayout aetilForeignerIdInformationLastName = binding.aetilForeignerIdInformationLastName;
                // Unlike cases 1 and 2, which call d_2.a on every change, the last-name case calls
                // it only when the box becomes unchecked.
                if (!z) {
                    com.bumptech.glide.d_2.a(aetilForeignerIdInformationLastName.getEtEditTextInput());
                }
                // Last name is reset to an empty string, whereas address and occupation are reset
                // to null. The flag is the opposite of the box state: for example, unchecking (z
                // false) passes true and makes the field visible again.
                fragment.getViewModel().documentConfirmationViewModel.updateLastName("", !z);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(aetilForeignerIdInformationLastName, "aetilForeignerIdInformationLastName");
                // Checking the box hides the last-name layout, and unchecking shows it.
                UiUtilsKt.setViewVisible(aetilForeignerIdInformationLastName, !z);
                return;
            case 1:
                ForeignerIdInformationBinding binding2 = this.binding;
                ForeignerIdInformationFragment fragment2 = this.fragment;
                int i2 = ForeignerIdInformationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding2, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                AppEditTextInputLayout aetilForeignerIdInformationAddress = binding2.aetilForeignerIdInformationAddress;
                com.bumptech.glide.d_2.a(aetilForeignerIdInformationAddress.getEtEditTextInput());
                // Address is reset to null with the same inverted flag as last name, and its
                // layout visibility follows !z in the same way.
                fragment2.getViewModel().documentConfirmationViewModel.updateAddress(null, !z);
                UiUtilsKt.setViewVisible(aetilForeignerIdInformationAddress, !z);
                return;
            case 2:
                ForeignerIdInformationBinding binding3 = this.binding;
                ForeignerIdInformationFragment fragment3 = this.fragment;
                int i3 = ForeignerIdInformationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding3, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                AppEditTextInputLayout aetilForeignerIdInformationOccupation = binding3.aetilForeignerIdInformationOccupation;
                com.bumptech.glide.d_2.a(aetilForeignerIdInformationOccupation.getEtEditTextInput());
                // Occupation follows the same pattern: a null value, the !z flag, and visibility
                // tied to the unchecked state.
                fragment3.getViewModel().documentConfirmationViewModel.updateOccupation(null, !z);
                UiUtilsKt.setViewVisible(aetilForeignerIdInformationOccupation, !z);
                return;
            default:
                ForeignerIdInformationBinding binding4 = this.binding;
                ForeignerIdInformationFragment fragment4 = this.fragment;
                int i4 = ForeignerIdInformationFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding4, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment4, "this$0");
                com.bumptech.glide.d_2.a(binding4.aetilForeignerIdInformationOptional.getEtEditTextInput());
                // Whatever z is, this branch passes null and leaves the optional layout visible as
                // it was.
                fragment4.getViewModel().documentConfirmationViewModel.updateOptional(null);
                return;
        }
    }
}
