/*
 * Wraps an address form block: bind looks up ten inputs below the given root, four auto-complete
 * inputs followed by six plain text inputs, then returns them with the root cast to
 * LinearLayoutCompat. The lookups run in a fixed order and the first missing view stops binding
 * with a NullPointerException naming its id, so a partly filled binding is never returned. The
 * constructor only stores references, so a caller that already holds the views can use it without
 * bind.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;

/**
 * Binding of the address form block of fragment_address (id lAddressForm).
 */
public final class LayoutAddressKycFormBinding implements ViewBinding {

    public final LinearLayoutCompat root;
    /**
     * Fields, constructor parameters and bind's lookups all list the four auto-complete inputs
     * first and the six plain inputs after, in the same order.
     */
    public final AppAutoCompleteTextInputLayout aactilAddressKycType;
    public final AppAutoCompleteTextInputLayout aactilAddressKycProvince;
    public final AppAutoCompleteTextInputLayout aactilAddressKycDistrict;
    public final AppAutoCompleteTextInputLayout aactilAddressKycSubDistrict;
    public final AppEditTextInputLayout aetilAddressKycCountry;
    public final AppEditTextInputLayout aetilAddressKycHouseNumber;
    public final AppEditTextInputLayout aetilAddressKycBuildingName;
    public final AppEditTextInputLayout aetilAddressKycBuildingNumber;
    public final AppEditTextInputLayout aetilAddressStreetName;
    public final AppEditTextInputLayout aetilAddressKycZipCode;

    /**
     * Stores each argument as is, without null checks. Within each group the parameters share a
     * type, so swapping, say, the province and district inputs compiles and leaves each field
     * holding the other's view.
     */
    public LayoutAddressKycFormBinding(LinearLayoutCompat root, AppAutoCompleteTextInputLayout aactilAddressKycType, AppAutoCompleteTextInputLayout aactilAddressKycProvince, AppAutoCompleteTextInputLayout aactilAddressKycDistrict, AppAutoCompleteTextInputLayout aactilAddressKycSubDistrict, AppEditTextInputLayout aetilAddressKycCountry, AppEditTextInputLayout aetilAddressKycHouseNumber, AppEditTextInputLayout aetilAddressKycBuildingName, AppEditTextInputLayout aetilAddressKycBuildingNumber, AppEditTextInputLayout aetilAddressStreetName, AppEditTextInputLayout aetilAddressKycZipCode) {
        this.root = root;
        this.aactilAddressKycType = aactilAddressKycType;
        this.aactilAddressKycProvince = aactilAddressKycProvince;
        this.aactilAddressKycDistrict = aactilAddressKycDistrict;
        this.aactilAddressKycSubDistrict = aactilAddressKycSubDistrict;
        this.aetilAddressKycCountry = aetilAddressKycCountry;
        this.aetilAddressKycHouseNumber = aetilAddressKycHouseNumber;
        this.aetilAddressKycBuildingName = aetilAddressKycBuildingName;
        this.aetilAddressKycBuildingNumber = aetilAddressKycBuildingNumber;
        this.aetilAddressStreetName = aetilAddressStreetName;
        this.aetilAddressKycZipCode = aetilAddressKycZipCode;
    }

    /**
     * Returns the root typed as LinearLayoutCompat, the same object passed to the constructor as
     * root.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static LayoutAddressKycFormBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a failing check can name exactly
        // that view through getResourceName.
        int id;
        id = R.id.aactilAddressKycType;
        // findChildViewById searches the children of rootView, so each id must sit inside this
        // block. Its generic result is converted to the declared type at this assignment, so a
        // view with this id but another class fails with ClassCastException instead of reaching
        // the null check below.
        AppAutoCompleteTextInputLayout aactilAddressKycType = ViewBindings.findChildViewById(rootView, id);
        if (aactilAddressKycType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aactilAddressKycProvince;
        AppAutoCompleteTextInputLayout aactilAddressKycProvince = ViewBindings.findChildViewById(rootView, id);
        // Example: if both the province and the zip code inputs are missing, this check fails
        // first and the message names only the province id; the later lookups never run.
        if (aactilAddressKycProvince == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aactilAddressKycDistrict;
        AppAutoCompleteTextInputLayout aactilAddressKycDistrict = ViewBindings.findChildViewById(rootView, id);
        if (aactilAddressKycDistrict == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aactilAddressKycSubDistrict;
        AppAutoCompleteTextInputLayout aactilAddressKycSubDistrict = ViewBindings.findChildViewById(rootView, id);
        if (aactilAddressKycSubDistrict == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aetilAddressKycCountry;
        AppEditTextInputLayout aetilAddressKycCountry = ViewBindings.findChildViewById(rootView, id);
        if (aetilAddressKycCountry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aetilAddressKycHouseNumber;
        AppEditTextInputLayout aetilAddressKycHouseNumber = ViewBindings.findChildViewById(rootView, id);
        if (aetilAddressKycHouseNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aetilAddressKycBuildingName;
        AppEditTextInputLayout aetilAddressKycBuildingName = ViewBindings.findChildViewById(rootView, id);
        if (aetilAddressKycBuildingName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aetilAddressKycBuildingNumber;
        AppEditTextInputLayout aetilAddressKycBuildingNumber = ViewBindings.findChildViewById(rootView, id);
        if (aetilAddressKycBuildingNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.aetilAddressStreetName;
        AppEditTextInputLayout aetilAddressStreetName = ViewBindings.findChildViewById(rootView, id);
        if (aetilAddressStreetName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The zip code is the last lookup, so its id appears in a message only when every other
        // input was found.
        id = R.id.aetilAddressKycZipCode;
        AppEditTextInputLayout aetilAddressKycZipCode = ViewBindings.findChildViewById(rootView, id);
        if (aetilAddressKycZipCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast to LinearLayoutCompat runs only after all ten lookups succeed, so a root of
        // another type fails with ClassCastException at this point.
        return new LayoutAddressKycFormBinding((LinearLayoutCompat) rootView, aactilAddressKycType, aactilAddressKycProvince, aactilAddressKycDistrict, aactilAddressKycSubDistrict, aetilAddressKycCountry, aetilAddressKycHouseNumber, aetilAddressKycBuildingName, aetilAddressKycBuildingNumber, aetilAddressStreetName, aetilAddressKycZipCode);
    }
}
