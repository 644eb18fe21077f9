/*
 * Fills the lower part of the address form from an AddressUiModel after the province field has
 * been set; AddressResultConsumer posts it on that field with a 500 ms delay. The kind given at
 * construction picks the branch. Kind 0 fills the Thai sub-address fields in the DetailItemBinding
 * and registers an AddressLayoutListener on the sub-district field. Any other value fills the
 * foreign sub-address fields in the ConsentItemBinding. Each branch then reads the text inputs of
 * the other sub-address from the fragment's current binding and passes them to d_2.a one by one.
 */
package address;

import android.widget.TextView;

import app.util2.CollectionUtils;
import app.binding.FragmentBaseAddressBinding;
import app.ui.binding.ConsentItemBinding;
import app.ui.binding.DetailItemBinding;
import app.ui.binding.DocumentItemBinding;

import com.bumptech.glide.d_2;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.data.model.uimodel.AddressUiModel;
import com.ralremex.passenger.ui.signup.address.BaseAddressFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Keeps everything the fill needs in final fields, because the run happens later on the view's
 * message queue and not during the caller's call.
 */
public final class AddressFillRunnable implements Runnable {
    /**
     * 0 selects the Thai fill; every other value, including negative ones, takes the foreign fill
     * in the default branch.
     */
    public final int kind;
    public final DocumentItemBinding form;
    public final AddressUiModel model;
    public final BaseAddressFragment fragment;

    public AddressFillRunnable(DocumentItemBinding documentItemBinding, AddressUiModel addressUiModel, BaseAddressFragment baseAddressFragment, int i) {
        this.kind = i;
        this.form = documentItemBinding;
        this.model = addressUiModel;
        this.fragment = baseAddressFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BaseAddressFragment baseAddressFragment = this.fragment;
        AddressUiModel addressUiModel = this.model;
        DocumentItemBinding documentItemBinding = this.form;
        switch (i) {
            case 0:
                int i2 = BaseAddressFragment.DEFAULT_POSITION;
                // Each check throws a NullPointerException before any field is touched if a
                // captured value is null. These checks sit outside the try below, so their
                // exceptions are not caught.
                Intrinsics.checkNotNullParameter(documentItemBinding, "$this_with");
                Intrinsics.checkNotNullParameter(addressUiModel, "$this_with$1");
                Intrinsics.checkNotNullParameter(baseAddressFragment, "this$0");
                DetailItemBinding detailItemBinding = (DetailItemBinding) documentItemBinding.documentView;
                ((AppAutoCompleteTextInputLayout) detailItemBinding.subtitleView).setTextWithoutFilter(addressUiModel.getDistrict());
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout = (AppAutoCompleteTextInputLayout) detailItemBinding.valueView;
                appAutoCompleteTextInputLayout.setTextWithoutFilter(addressUiModel.getSubDistrict());
                // Added after the sub-district text is set. On its first layout change the
                // listener reads that text and then removes itself, so each run registers a single
                // one-shot check.
                appAutoCompleteTextInputLayout.addOnLayoutChangeListener(new AddressLayoutListener(documentItemBinding, addressUiModel, baseAddressFragment));
                ((AppEditTextInputLayout) detailItemBinding.extraView).setInput(addressUiModel.getPostCode());
                ((AppEditTextInputLayout) detailItemBinding.dividerView).setInput(addressUiModel.getHouseNumber());
                ((AppEditTextInputLayout) detailItemBinding.groupView).setInput(addressUiModel.getBuildingNumber());
                ((AppEditTextInputLayout) detailItemBinding.labelView).setInput(addressUiModel.getBuildingName());
                ((AppEditTextInputLayout) detailItemBinding.iconView).setInput(addressUiModel.getStreetName());
                try {
                    // Reads the foreign sub-address from the fragment's binding, not from the
                    // captured documentItemBinding. A NullPointerException anywhere in this block
                    // is printed and the run ends, and the Thai fields filled above keep their
                    // values.
                    ConsentItemBinding consentItemBinding = (ConsentItemBinding) ((FragmentBaseAddressBinding) baseAddressFragment.getBinding()).documentItem.useButton;
                    Iterator it = CollectionUtils.asList(((AppEditTextInputLayout) consentItemBinding.streetDetailsView).getEtEditTextInput(), ((AppEditTextInputLayout) consentItemBinding.additionalAddressView).getEtEditTextInput()).iterator();
                    while (it.hasNext()) {
                        d_2.a((TextView) it.next());
                    }
                    return;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int i3 = BaseAddressFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(documentItemBinding, "$this_with");
                Intrinsics.checkNotNullParameter(addressUiModel, "$this_with$1");
                Intrinsics.checkNotNullParameter(baseAddressFragment, "this$0");
                // The foreign fields get district, post code, street details and additional
                // address. The caller already set the state-or-province field before posting this
                // run.
                ConsentItemBinding consentItemBinding2 = (ConsentItemBinding) documentItemBinding.useButton;
                ((AppEditTextInputLayout) consentItemBinding2.districtView).setInput(addressUiModel.getDistrict());
                ((AppEditTextInputLayout) consentItemBinding2.postCodeView).setInput(addressUiModel.getPostCode());
                ((AppEditTextInputLayout) consentItemBinding2.streetDetailsView).setInput(addressUiModel.getStreetDetails());
                ((AppEditTextInputLayout) consentItemBinding2.additionalAddressView).setInput(addressUiModel.getAdditionalAddress());
                // The five Thai inputs, starting with the sub-district text view, are read from
                // the fragment's binding and each is passed to d_2.a.
                DetailItemBinding detailItemBinding2 = (DetailItemBinding) ((FragmentBaseAddressBinding) baseAddressFragment.getBinding()).documentItem.documentView;
                Iterator it2 = CollectionUtils.asList(((AppAutoCompleteTextInputLayout) detailItemBinding2.valueView).getActvAppAutocompleteTextView(), ((AppEditTextInputLayout) detailItemBinding2.dividerView).getEtEditTextInput(), ((AppEditTextInputLayout) detailItemBinding2.groupView).getEtEditTextInput(), ((AppEditTextInputLayout) detailItemBinding2.labelView).getEtEditTextInput(), ((AppEditTextInputLayout) detailItemBinding2.iconView).getEtEditTextInput()).iterator();
                while (it2.hasNext()) {
                    d_2.a((TextView) it2.next());
                }
                return;
        }
    }
}
