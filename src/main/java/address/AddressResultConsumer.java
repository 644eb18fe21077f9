/*
 * Handles the items of several RxJava streams that drive the address form; the kind given at
 * construction chooses how each incoming object is cast and used. Kind 0 turns an error into a
 * toast and kind 1 fills the whole form from an AddressUiModel. Kinds 2 to 5 load the country,
 * province, district and sub-district suggestion lists and push the current selection back to the
 * view model. Kind 6 marks each input as valid or invalid, and any other kind drives the loading
 * state. The Thai and foreign sub-address layouts share one DocumentItemBinding, and the country
 * decides which of them a branch touches.
 */
package address;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.o1_2;

import app.binding.FragmentBaseAddressBinding;
import app.ui.binding.ConsentItemBinding;
import app.ui.binding.DetailItemBinding;
import app.ui.binding.DocumentItemBinding;
import app.ui.input.ViewFragmentUtilsKt;

import com.bumptech.glide.e_2;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.data.model.form.AddressFormInput;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import textutil.StringUtils;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Each instance serves one kind. Every branch casts obj to the type its kind expects, so pairing a
 * kind with a stream of another item type throws ClassCastException.
 */
public final class AddressResultConsumer implements Consumer {
    /**
     * Values 0 to 6 pick a branch; any other value, negatives included, falls through to the
     * loading-state branch.
     */
    public final int kind;
    public final BaseAddressFragment fragment;

    public AddressResultConsumer(BaseAddressFragment baseAddressFragment, int i) {
        this.kind = i;
        this.fragment = baseAddressFragment;
    }

    @Override
    public final void accept(Object obj) {
        // str carries the organization name between the two fields in kind 1 and starts as null.
        // z2 starts false, so kinds 4 and 5 disable their field unless the list has entries.
        String str = null;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                int i = BaseAddressFragment.DEFAULT_POSITION;
                BaseAddressFragment baseAddressFragment = this.fragment;
                // requireContext needs the fragment to be attached and throws
                // IllegalStateException otherwise.
                Context requireContext = baseAddressFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The toast text is whatever e_2.p returns for the fragment's context and the
                // throwable.
                ViewFragmentUtilsKt.showToast(baseAddressFragment, e_2.p(requireContext, th));
                return;
            case 1:
                AddressUiModel addressUiModel = (AddressUiModel) obj;
                int i2 = BaseAddressFragment.DEFAULT_POSITION;
                BaseAddressFragment baseAddressFragment2 = this.fragment;
                FragmentBaseAddressBinding fragmentBaseAddressBinding = (FragmentBaseAddressBinding) baseAddressFragment2.getBinding();
                CompoundButton checkBox = ((FragmentBaseAddressBinding) baseAddressFragment2.getBinding()).sameAddressCheckBox;
                // The listener is cleared before setChecked so that setting the box from the model
                // fires no checked-change listener. A new BaseAddressCheckedListener with kind 1
                // is attached afterwards.
                checkBox.setOnCheckedChangeListener(null);
                // The box is checked when the model asks for it or its purpose is "current". For
                // example, shouldBeCheck false with purpose "current" still checks the box.
                checkBox.setChecked(addressUiModel.getShouldBeCheck() || Intrinsics.areEqual(addressUiModel.getPurpose(), "current"));
                checkBox.setOnCheckedChangeListener(new BaseAddressCheckedListener(baseAddressFragment2, 1));
                baseAddressFragment2.getViewModel().selfReference.onAddressTypeChanged(com.bumptech.glide.c_2.k(addressUiModel.getType()));
                // A "current" purpose is not forwarded to onPurposeChanged, so no purpose change
                // is sent from here in that case.
                if (!Intrinsics.areEqual(addressUiModel.getPurpose(), "current")) {
                    baseAddressFragment2.getViewModel().selfReference.onPurposeChanged(addressUiModel.getPurpose());
                }
                DocumentItemBinding documentItemBinding = fragmentBaseAddressBinding.documentItem;
                ((AppAutoCompleteTextInputLayout) documentItemBinding.redoButton).setTextWithoutFilter(addressUiModel.getCountry());
                // An exact match on "Thailand" chooses the Thai province field and the kind 0
                // fill. Any other country, including null, empty or differently cased text, uses
                // the foreign state-or-province field and the kind 1 fill. In both cases the rest
                // of the fill is posted 500 ms later on the field just set.
                if (Intrinsics.areEqual(addressUiModel.getCountry(), "Thailand")) {
                    AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout = (AppAutoCompleteTextInputLayout) ((DetailItemBinding) documentItemBinding.documentView).imageView;
                    appAutoCompleteTextInputLayout.setTextWithoutFilter(addressUiModel.getProvince());
                    appAutoCompleteTextInputLayout.postDelayed(new AddressFillRunnable(documentItemBinding, addressUiModel, baseAddressFragment2, 0), 500);
                } else {
                    AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout2 = (AppAutoCompleteTextInputLayout) ((ConsentItemBinding) documentItemBinding.useButton).stateOrProvinceView;
                    appAutoCompleteTextInputLayout2.setTextWithoutFilter(addressUiModel.getProvince());
                    appAutoCompleteTextInputLayout2.postDelayed(new AddressFillRunnable(documentItemBinding, addressUiModel, baseAddressFragment2, 1), 500);
                }
                AppEditTextInputLayout appEditTextInputLayout = (AppEditTextInputLayout) ((DetailItemBinding) documentItemBinding.documentView).actionView;
                // The organization name prefers the view model's value and falls back to the
                // model's when StringUtils.isNullOrBlank accepts the view model's value. For
                // example, a view-model value of "  " and a model value of "North Hall" puts
                // "North Hall" in the field.
                String str2 = baseAddressFragment2.getViewModel().organizationName;
                if (!Boolean.valueOf(true ^ StringUtils.isNullOrBlank(str2)).booleanValue()) {
                    str2 = null;
                }
                if (str2 != null) {
                    str = str2;
                } else {
                    str = addressUiModel.getOrganizationName();
                }
                appEditTextInputLayout.setInput(str);
                // The foreign organization field reuses str. A view-model value that passes the
                // same blank test replaces it; otherwise it keeps the Thai field's value, so both
                // fields get the same text.
                ConsentItemBinding consentItemBinding = (ConsentItemBinding) documentItemBinding.useButton;
                AppEditTextInputLayout appEditTextInputLayout2 = (AppEditTextInputLayout) consentItemBinding.organizationView;
                String str3 = baseAddressFragment2.getViewModel().organizationName;
                if (Boolean.valueOf(true ^ StringUtils.isNullOrBlank(str3)).booleanValue()) {
                    str = str3;
                }
                if (str == null) {
                    str = addressUiModel.getOrganizationName();
                }
                appEditTextInputLayout2.setInput(str);
                return;
            case 2:
                List<String> list = (List) obj;
                int i3 = BaseAddressFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DocumentItemBinding documentItemBinding2 = ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem;
                // Kind 2 makes the list the country field's suggestions.
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout3 = (AppAutoCompleteTextInputLayout) documentItemBinding2.redoButton;
                // A null list throws NullPointerException before any adapter is set.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                appAutoCompleteTextInputLayout3.setStringAdapter(list);
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout4 = (AppAutoCompleteTextInputLayout) documentItemBinding2.redoButton;
                Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout4, "aactilAddressCountry");
                // configureDropDown gets null here, whereas the province and sub-district fields
                // get the id of the country and district fields respectively.
                appAutoCompleteTextInputLayout4.configureDropDown(null);
                return;
            case 3:
                List<String> list2 = (List) obj;
                int i4 = BaseAddressFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DocumentItemBinding documentItemBinding3 = ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem;
                DetailItemBinding detailItemBinding = (DetailItemBinding) documentItemBinding3.documentView;
                // Kind 3 feeds the same province list to both the Thai province field and the
                // foreign state-or-province field, so whichever layout the country selects already
                // has its options.
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout5 = (AppAutoCompleteTextInputLayout) detailItemBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(list2, "it");
                appAutoCompleteTextInputLayout5.setStringAdapter(list2);
                ((AppAutoCompleteTextInputLayout) detailItemBinding.imageView).configureDropDown(((AppAutoCompleteTextInputLayout) documentItemBinding3.redoButton).getId());
                ConsentItemBinding consentItemBinding2 = (ConsentItemBinding) documentItemBinding3.useButton;
                ((AppAutoCompleteTextInputLayout) consentItemBinding2.stateOrProvinceView).setStringAdapter(list2);
                ((AppAutoCompleteTextInputLayout) consentItemBinding2.stateOrProvinceView).configureDropDown(((AppAutoCompleteTextInputLayout) documentItemBinding3.redoButton).getId());
                // With an empty list the view model is told nothing. Otherwise the text already in
                // the province field of the matching layout, for example one set by kind 1, is
                // sent to onProvinceChanged.
                if (!list2.isEmpty()) {
                    // The country test here is a contains check on the selected text with false as
                    // the third argument, which differs from the exact equality used in kind 1.
                    if (StringUtils.contains(((AppAutoCompleteTextInputLayout) documentItemBinding3.redoButton).getSelectedText(), "Thailand", false)) {
                        this.fragment.getViewModel().selfReference.onProvinceChanged(((AppAutoCompleteTextInputLayout) ((DetailItemBinding) documentItemBinding3.documentView).imageView).getSelectedText());
                        return;
                    }
                    this.fragment.getViewModel().selfReference.onProvinceChanged(((AppAutoCompleteTextInputLayout) ((ConsentItemBinding) documentItemBinding3.useButton).stateOrProvinceView).getSelectedText());
                    return;
                }
                return;
            case 4:
                List<String> list3 = (List) obj;
                int i5 = BaseAddressFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Kind 4 enables the Thai district field only when districts arrived. An empty
                // list disables the field, installs an empty adapter and sends nothing to the view
                // model.
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout6 = (AppAutoCompleteTextInputLayout) ((DetailItemBinding) ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem.documentView).subtitleView;
                Intrinsics.checkNotNullExpressionValue(list3, "it");
                if (!list3.isEmpty()) {
                    z2 = true;
                }
                appAutoCompleteTextInputLayout6.setEnabled(z2);
                appAutoCompleteTextInputLayout6.setStringAdapter(list3);
                if (!list3.isEmpty()) {
                    // The district text currently shown is sent again so the view model works
                    // against the new list.
                    this.fragment.getViewModel().selfReference.onDistrictChanged(((AppAutoCompleteTextInputLayout) ((DetailItemBinding) ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem.documentView).subtitleView).getSelectedText());
                    return;
                }
                return;
            case 5:
                List<String> list4 = (List) obj;
                int i6 = BaseAddressFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Kind 5 follows kind 4 for the sub-district field and also ties its dropdown to
                // the district field's id.
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout7 = (AppAutoCompleteTextInputLayout) ((DetailItemBinding) ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem.documentView).valueView;
                Intrinsics.checkNotNullExpressionValue(list4, "subDistricts");
                if (!list4.isEmpty()) {
                    z2 = true;
                }
                appAutoCompleteTextInputLayout7.setEnabled(z2);
                appAutoCompleteTextInputLayout7.setStringAdapter(list4);
                appAutoCompleteTextInputLayout7.configureDropDown(((AppAutoCompleteTextInputLayout) ((DetailItemBinding) ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem.documentView).subtitleView).getId());
                if (!list4.isEmpty()) {
                    this.fragment.getViewModel().selfReference.onSubDistrictChanged(((AppAutoCompleteTextInputLayout) ((DetailItemBinding) ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem.documentView).valueView).getSelectedText());
                    return;
                }
                return;
            case 6:
                List list5 = (List) obj;
                // Kind 6 first clears firstInvalidView so a value from an earlier validation pass
                // does not carry over. It then calls applyValidation with each field's isValid
                // result. The list is passed through o1_2.q with 12 before the loop.
                this.fragment.firstInvalidView = null;
                // Each field's subtype, not its position in the list, decides which view it marks.
                for (AddressFormInput.AddressFormField addressFormField : (List<AddressFormInput.AddressFormField>) o1_2.q(12, list5)) {
                    // The binding and the selected country are read again on every iteration.
                    DocumentItemBinding documentItemBinding4 = ((FragmentBaseAddressBinding) this.fragment.getBinding()).documentItem;
                    // An empty country counts as Thai, so before any country is chosen it is the
                    // Thai fields that get marked.
                    if (StringUtils.contains(((AppAutoCompleteTextInputLayout) documentItemBinding4.redoButton).getSelectedText(), "Thailand", false) || ((AppAutoCompleteTextInputLayout) documentItemBinding4.redoButton).getSelectedText().length() == 0) {
                        // In the Thai layout each field type marks its matching Thai input,
                        // country included. AddressContent has no branch here and is skipped.
                        if (addressFormField instanceof AddressFormInput.AddressFormField.HouseNumber) {
                            AppEditTextInputLayout appEditTextInputLayout3 = (AppEditTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).dividerView;
                            Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout3, "lThaiSubAddress.aetilAddressHouseNumber");
                            BaseAddressFragment.applyValidation(appEditTextInputLayout3, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.BuildingNumber) {
                            AppEditTextInputLayout appEditTextInputLayout4 = (AppEditTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).groupView;
                            Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout4, "lThaiSubAddress.aetilAddressBuildingNumber");
                            BaseAddressFragment.applyValidation(appEditTextInputLayout4, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.BuildingName) {
                            AppEditTextInputLayout appEditTextInputLayout5 = (AppEditTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).labelView;
                            Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout5, "lThaiSubAddress.aetilAddressBuildingName");
                            BaseAddressFragment.applyValidation(appEditTextInputLayout5, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.StreetName) {
                            AppEditTextInputLayout appEditTextInputLayout6 = (AppEditTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).iconView;
                            Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout6, "lThaiSubAddress.aetilAddressStreetName");
                            BaseAddressFragment.applyValidation(appEditTextInputLayout6, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.CountryName) {
                            AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout8 = (AppAutoCompleteTextInputLayout) documentItemBinding4.redoButton;
                            Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout8, "aactilAddressCountry");
                            BaseAddressFragment.applyValidation(appAutoCompleteTextInputLayout8, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.Province) {
                            AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout9 = (AppAutoCompleteTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).imageView;
                            Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout9, "lThaiSubAddress.aactilAddressProvince");
                            BaseAddressFragment.applyValidation(appAutoCompleteTextInputLayout9, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.District) {
                            AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout10 = (AppAutoCompleteTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).subtitleView;
                            Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout10, "lThaiSubAddress.aactilAddressDistrict");
                            BaseAddressFragment.applyValidation(appAutoCompleteTextInputLayout10, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.SubDistrict) {
                            AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout11 = (AppAutoCompleteTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).valueView;
                            Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout11, "lThaiSubAddress.aactilAddressSubDistrict");
                            BaseAddressFragment.applyValidation(appAutoCompleteTextInputLayout11, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.ZipCode) {
                            AppEditTextInputLayout appEditTextInputLayout7 = (AppEditTextInputLayout) ((DetailItemBinding) documentItemBinding4.documentView).extraView;
                            Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout7, "lThaiSubAddress.aetilAddressZipCode");
                            BaseAddressFragment.applyValidation(appEditTextInputLayout7, this.fragment, addressFormField.isValid());
                        } else if (addressFormField instanceof AddressFormInput.AddressFormField.AddressType) {
                            // The address type has no input field to mark.
                        }
                    } else if (addressFormField instanceof AddressFormInput.AddressFormField.CountryName) {
                        // In the foreign layout only CountryName, Province, District, ZipCode and
                        // AddressContent are marked, with District going to the foreign
                        // districtView. House number, building, street name, sub-district and
                        // address-type results are ignored.
                        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout12 = (AppAutoCompleteTextInputLayout) documentItemBinding4.redoButton;
                        Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout12, "aactilAddressCountry");
                        BaseAddressFragment.applyValidation(appAutoCompleteTextInputLayout12, this.fragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormInput.AddressFormField.Province) {
                        AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout13 = (AppAutoCompleteTextInputLayout) ((ConsentItemBinding) documentItemBinding4.useButton).stateOrProvinceView;
                        Intrinsics.checkNotNullExpressionValue(appAutoCompleteTextInputLayout13, "lForeignSubAddress.aactilAddressStateOrProvince");
                        BaseAddressFragment.applyValidation(appAutoCompleteTextInputLayout13, this.fragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormInput.AddressFormField.District) {
                        AppEditTextInputLayout appEditTextInputLayout8 = (AppEditTextInputLayout) ((ConsentItemBinding) documentItemBinding4.useButton).districtView;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout8, "lForeignSubAddress.aetilAddressCity");
                        BaseAddressFragment.applyValidation(appEditTextInputLayout8, this.fragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormInput.AddressFormField.ZipCode) {
                        AppEditTextInputLayout appEditTextInputLayout9 = (AppEditTextInputLayout) ((ConsentItemBinding) documentItemBinding4.useButton).postCodeView;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout9, "lForeignSubAddress.aetilAddressZipCode");
                        BaseAddressFragment.applyValidation(appEditTextInputLayout9, this.fragment, addressFormField.isValid());
                    } else if (addressFormField instanceof AddressFormInput.AddressFormField.AddressContent) {
                        AppEditTextInputLayout appEditTextInputLayout10 = (AppEditTextInputLayout) ((ConsentItemBinding) documentItemBinding4.useButton).streetDetailsView;
                        Intrinsics.checkNotNullExpressionValue(appEditTextInputLayout10, "lForeignSubAddress.aetilAddressContent");
                        BaseAddressFragment.applyValidation(appEditTextInputLayout10, this.fragment, addressFormField.isValid());
                    }
                }
                return;
            default:
                // Any other kind treats the item as a Boolean and passes it to setLoading. A null
                // item throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i7 = BaseAddressFragment.DEFAULT_POSITION;
                this.fragment.setLoading(booleanValue);
                return;
        }
    }
}
