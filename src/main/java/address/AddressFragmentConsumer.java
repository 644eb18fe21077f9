/*
 * Routes RxJava emissions from the address view model into the address form widgets, picking one
 * behaviour per instance through the variant number fixed at construction. Depending on the
 * variant, it fills the address-type dropdown, shows a toast for an error, copies a whole saved
 * address into the inputs, fills the district or sub-district dropdowns, or marks each validated
 * field as valid or invalid. Every branch reaches its views through the fragment's binding
 * content, so it must only run while that binding exists. Case 2 also feeds the address type back
 * into the view model, which ties the displayed form state to the model.
 */
package address;

import android.content.Context;

import androidx.fragment.app.o1_2;

import databinding.FragmentAddressBinding;
import app.binding.RateDetailBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.data.model.form.AddressFormInput.AddressFormField;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.ui.signup.address.AddressFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;

import io.reactivex.rxjava3.functions.Consumer;
import textutil.StringUtils;

/**
 * One class serves several subscriptions; the variant chosen at construction decides which switch
 * branch handles every value it receives.
 */
public final class AddressFragmentConsumer implements Consumer {
    /**
     * Selects the branch: 0 address types, 1 error, 2 full address, 3 districts, 4 sub-districts,
     * and any other value field validity.
     */
    public final int variant;
    public final AddressFragment fragment;

    public AddressFragmentConsumer(AddressFragment addressFragment, int i) {
        this.variant = i;
        this.fragment = addressFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        AddressFragment addressFragment = this.fragment;
        switch (i) {
            case 0:
                // Expects a Pair of the list of type options and the type to preselect.
                Pair addressListEvent = (Pair) obj;
                int i2 = AddressFragment.initialState;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                List list = (List) addressListEvent.getFirst();
                String str = (String) addressListEvent.getSecond();
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout = (AppAutoCompleteTextInputLayout) ((FragmentAddressBinding) addressFragment.getBinding()).content.convertedAmountTitle;
                // With no options, the type dropdown is hidden and left without an adapter or
                // text.
                if (list.isEmpty()) {
                    Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout, "");
                    ViewUtilsKt.hideView(appAutoCompleteTextInputLayout);
                    return;
                }
                appAutoCompleteTextInputLayout.setStringAdapter(list);
                // Preselects only when a non-blank value is supplied; a blank value leaves the
                // dropdown empty while its options stay loaded.
                if (!StringUtils.isBlank(str)) {
                    appAutoCompleteTextInputLayout.setTextWithoutFilter(str);
                    return;
                }
                return;
            case 1:
                Throwable th = (Throwable) obj;
                int i3 = AddressFragment.initialState;
                Context requireContext = addressFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Converts the throwable to a user-facing message with the fragment's context
                // before showing it as a toast.
                ViewFragmentUtilsKt.showToast(addressFragment, com.bumptech.glide.e_2.p(requireContext, th));
                return;
            case 2:
                // Copies every stored part of the address into its input; the address type goes
                // into the convertedAmountTitle dropdown.
                AddressUiModel addressUiModel = (AddressUiModel) obj;
                int i4 = AddressFragment.initialState;
                RateDetailBinding mainRateDetail = ((FragmentAddressBinding) addressFragment.getBinding()).content;
                ((AppAutoCompleteTextInputLayout) mainRateDetail.convertedAmountTitle).setTextWithoutFilter(addressUiModel.getType());
                ((AppEditTextInputLayout) mainRateDetail.tax).setInput(addressUiModel.getHouseNumber());
                ((AppEditTextInputLayout) mainRateDetail.feeTitle).setInput(addressUiModel.getBuildingNumber());
                ((AppEditTextInputLayout) mainRateDetail.fee).setInput(addressUiModel.getBuildingName());
                ((AppEditTextInputLayout) mainRateDetail.timeToMoney).setInput(addressUiModel.getStreetName());
                ((AppEditTextInputLayout) mainRateDetail.taxTitle).setInput(addressUiModel.getPostCode());
                ((AppAutoCompleteTextInputLayout) mainRateDetail.convertedAmountTitle).setTextWithoutFilter(addressUiModel.getType());
                // Province, district and sub-district dropdowns are filled only for a country of
                // exactly "Thailand"; for any other country they keep their current text.
                if (Intrinsics.areEqual(addressUiModel.getCountry(), "Thailand")) {
                    ((AppAutoCompleteTextInputLayout) mainRateDetail.paymentMethod).setTextWithoutFilter(addressUiModel.getProvince());
                    ((AppAutoCompleteTextInputLayout) mainRateDetail.barrier).setTextWithoutFilter(addressUiModel.getDistrict());
                    ((AppAutoCompleteTextInputLayout) mainRateDetail.convertedAmount).setTextWithoutFilter(addressUiModel.getSubDistrict());
                }
                // Pushes the restored type into the view model, because setTextWithoutFilter does
                // not itself report a type change.
                addressFragment.getViewModel().selfReference.onAddressTypeChanged(addressUiModel.getType());
                return;
            case 3:
                List list2 = (List) obj;
                int i5 = AddressFragment.initialState;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout2 = (AppAutoCompleteTextInputLayout) ((FragmentAddressBinding) addressFragment.getBinding()).content.barrier;
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                // An empty district list disables the district dropdown, so the user cannot open
                // it without options; a non-empty list enables it again.
                appAutoCompleteTextInputLayout2.setEnabled(!list2.isEmpty());
                appAutoCompleteTextInputLayout2.setStringAdapter(list2);
                return;
            case 4:
                List list3 = (List) obj;
                int i6 = AddressFragment.initialState;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout3 = (AppAutoCompleteTextInputLayout) ((FragmentAddressBinding) addressFragment.getBinding()).content.convertedAmount;
                Intrinsics.checkNotNullExpressionValue(list3, "subDistricts");
                appAutoCompleteTextInputLayout3.setEnabled(!list3.isEmpty());
                appAutoCompleteTextInputLayout3.setStringAdapter(list3);
                // Anchors the sub-district dropdown to the district view's id, so it opens in
                // relation to that view.
                appAutoCompleteTextInputLayout3.configureDropDown(((AppAutoCompleteTextInputLayout) ((FragmentAddressBinding) addressFragment.getBinding()).content.barrier).getId());
                return;
            default:
                List list4 = (List) obj;
                // Cleared before the loop so that updateFieldValidity can record the first invalid
                // view of this validation pass, not one left over from an earlier pass.
                addressFragment.firstInvalidView = null;
                // Iterates the list after the o1_2 helper transforms it; each element is matched
                // by its concrete AddressFormField subtype against the view that shows it.
                for (AddressFormField addressFormField : (List<AddressFormField>) o1_2.q(11, (Iterable) list4)) {
                    FragmentAddressBinding fragmentAddressBinding = (FragmentAddressBinding) addressFragment.getBinding();
                    boolean z = addressFormField instanceof AddressFormField.AddressType;
                    RateDetailBinding rateDetailBinding = fragmentAddressBinding.content;
                    if (z) {
                        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout4 = (AppAutoCompleteTextInputLayout) rateDetailBinding.convertedAmountTitle;
                        Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout4, "aactilAddressKycType");
                        // Each branch passes the fragment along with the view and its validity, so
                        // the shared static helper can update fragment state such as
                        // firstInvalidView.
                        AddressFragment.updateFieldValidity(appAutoCompleteTextInputLayout4, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.HouseNumber) {
                        AppEditTextInputLayout appEditTextInputLayout = (AppEditTextInputLayout) rateDetailBinding.tax;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout, "aetilAddressKycHouseNumber");
                        AddressFragment.updateFieldValidity(appEditTextInputLayout, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.BuildingNumber) {
                        AppEditTextInputLayout appEditTextInputLayout2 = (AppEditTextInputLayout) rateDetailBinding.feeTitle;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout2, "aetilAddressKycBuildingNumber");
                        AddressFragment.updateFieldValidity(appEditTextInputLayout2, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.BuildingName) {
                        AppEditTextInputLayout appEditTextInputLayout3 = (AppEditTextInputLayout) rateDetailBinding.fee;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout3, "aetilAddressKycBuildingName");
                        AddressFragment.updateFieldValidity(appEditTextInputLayout3, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.StreetName) {
                        AppEditTextInputLayout appEditTextInputLayout4 = (AppEditTextInputLayout) rateDetailBinding.timeToMoney;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout4, "aetilAddressStreetName");
                        AddressFragment.updateFieldValidity(appEditTextInputLayout4, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.Province) {
                        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout5 = (AppAutoCompleteTextInputLayout) rateDetailBinding.paymentMethod;
                        Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout5, "aactilAddressKycProvince");
                        AddressFragment.updateFieldValidity(appAutoCompleteTextInputLayout5, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.District) {
                        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout6 = (AppAutoCompleteTextInputLayout) rateDetailBinding.barrier;
                        Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout6, "aactilAddressKycDistrict");
                        AddressFragment.updateFieldValidity(appAutoCompleteTextInputLayout6, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.SubDistrict) {
                        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout7 = (AppAutoCompleteTextInputLayout) rateDetailBinding.convertedAmount;
                        Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout7, "aactilAddressKycSubDistrict");
                        AddressFragment.updateFieldValidity(appAutoCompleteTextInputLayout7, addressFragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormField.ZipCode) {
                        AppEditTextInputLayout appEditTextInputLayout5 = (AppEditTextInputLayout) rateDetailBinding.taxTitle;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout5, "aetilAddressKycZipCode");
                        AddressFragment.updateFieldValidity(appEditTextInputLayout5, addressFragment, addressFormField.isValid());
                    } else if (!(addressFormField instanceof AddressFormField.AddressContent)) {
                        boolean z2 = addressFormField instanceof AddressFormField.CountryName;
                    }
                }
                return;
        }
    }
}
