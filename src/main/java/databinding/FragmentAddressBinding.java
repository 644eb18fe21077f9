/*
 * Holds the views of the address form screen and creates them from a layout. inflate builds the
 * tree detached, adds it to the parent only on request, then hands it to bind. bind resolves the
 * toolbar, bottom bar, next button and included form block by id. It throws a NullPointerException
 * carrying the resource name of the first id not found. The constructor then wraps the form
 * block's inputs a second time as a RateDetailBinding, so both fields reach one shared set of view
 * objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.RateDetailBinding;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;

/**
 * Binding of fragment_address. AddressFragment reads the form block as lAddressForm; the Java
 * consumers read the same inputs through content, the merged RateDetailBinding (variant 4):
 * paymentMethod province, convertedAmount sub-district, convertedAmountTitle address type,
 * barrier district, fee building name, feeTitle building number, tax house number, taxTitle zip
 * code, timeToMoney street name, rate country.
 */
public final class FragmentAddressBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atAddress;
    public final OneDocKycBottomBar bottomBar;
    public final AppCompatButton btAddressNext;
    public final LayoutAddressKycFormBinding lAddressForm;
    /**
     * Built from the same view objects as lAddressForm rather than from new lookups, so text set
     * through content shows up when read through lAddressForm, and the other way round.
     */
    public final RateDetailBinding content;

    public FragmentAddressBinding(ConstraintLayout root, AppToolbar atAddress, OneDocKycBottomBar bottomBar, AppCompatButton btAddressNext, LayoutAddressKycFormBinding lAddressForm) {
        this.root = root;
        this.atAddress = atAddress;
        this.bottomBar = bottomBar;
        this.btAddressNext = btAddressNext;
        this.lAddressForm = lAddressForm;
        // Every view comes from lAddressForm, so the form block must already be bound when this
        // runs, as bind does. Views of one type sit next to each other in this list, so reordering
        // them still compiles but links the wrong input to a RateDetailBinding field. The trailing
        // 4 is the variant number given in the class comment.
        this.content = new RateDetailBinding(lAddressForm.root, lAddressForm.aactilAddressKycDistrict,
                lAddressForm.aactilAddressKycProvince, lAddressForm.aactilAddressKycSubDistrict,
                lAddressForm.aactilAddressKycType, lAddressForm.aetilAddressKycBuildingName,
                lAddressForm.aetilAddressKycBuildingNumber, lAddressForm.aetilAddressKycCountry,
                lAddressForm.aetilAddressKycHouseNumber, lAddressForm.aetilAddressKycZipCode,
                lAddressForm.aetilAddressStreetName, 4);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
        // happens below through addView and only when asked. With attachToParent true and a null
        // parent, addView throws a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAddressBinding bind(View rootView) {
        // id is reassigned before each lookup so that a failure can resolve the resource name of
        // exactly the view that was not found.
        int id;
        id = R.id.atAddress;
        // findChildViewById returns a generic type, so a view with this id but of another class
        // fails with a ClassCastException at this assignment, not with the null check below.
        AppToolbar atAddress = ViewBindings.findChildViewById(rootView, id);
        if (atAddress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.bottomBar;
        OneDocKycBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btAddressNext;
        AppCompatButton btAddressNext = ViewBindings.findChildViewById(rootView, id);
        if (btAddressNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.lAddressForm;
        View lAddressForm = ViewBindings.findChildViewById(rootView, id);
        if (lAddressForm == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must itself be a ConstraintLayout or the cast throws. The form block is bound
        // on its own before the constructor builds content from its views.
        return new FragmentAddressBinding((ConstraintLayout) rootView, atAddress, bottomBar, btAddressNext, LayoutAddressKycFormBinding.bind(lAddressForm));
    }
}
