/*
 * Binds the country list layout: inflate builds its view tree and hands the root to bind, which
 * finds the toolbar, the search input and the list below that root and wraps them together with
 * the root. The list and the toolbar are each reachable under two field names that hold one
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppSearchInput;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Holds the views of fragment_select_country that its screen uses. inflate and bind look each one up by id and
 * throw naming the first one missing.
 */
public final class FragmentSelectCountryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atSelectPayoutMethod;
    public final AppSearchInput asiSelectPayoutMethodSearch;
    public final RecyclerView rvSelectPayoutMethodFlag;
    /** The country list under the name SelectCountryFragmentObserver reads it by. */
    public final RecyclerView recyclerView;
    /** The toolbar under the name HomeCheckRateSelectCountryFragment reads it by. */
    public final AppToolbar toolbar;

    public FragmentSelectCountryBinding(ConstraintLayout root, AppToolbar atSelectPayoutMethod, AppSearchInput asiSelectPayoutMethodSearch, RecyclerView rvSelectPayoutMethodFlag) {
        this.root = root;
        this.atSelectPayoutMethod = atSelectPayoutMethod;
        this.asiSelectPayoutMethodSearch = asiSelectPayoutMethodSearch;
        this.rvSelectPayoutMethodFlag = rvSelectPayoutMethodFlag;
        // These two assignments make recyclerView and toolbar aliases, so each always points at
        // the same view as its twin; nothing extra is inflated for them.
        this.recyclerView = rvSelectPayoutMethodFlag;
        this.toolbar = atSelectPayoutMethod;
    }

    public static FragmentSelectCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards only when asked, so bind
        // receives the layout's own root rather than the parent; with attachToParent true, parent
        // must not be null.
        View view = inflater.inflate(R.layout.fragment_select_country, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentSelectCountryBinding bind(View view) {
        // id is reassigned before every lookup, so each message names the view just searched for;
        // the starting 0 never reaches a message.
        int id = 0;
        id = R.id.atSelectPayoutMethod;
        AppToolbar atSelectPayoutMethod = ViewBindings.findChildViewById(view, id);
        if (atSelectPayoutMethod == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.asiSelectPayoutMethodSearch;
        AppSearchInput asiSelectPayoutMethodSearch = ViewBindings.findChildViewById(view, id);
        if (asiSelectPayoutMethodSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.rvSelectPayoutMethodFlag;
        RecyclerView rvSelectPayoutMethodFlag = ViewBindings.findChildViewById(view, id);
        if (rvSelectPayoutMethodFlag == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast comes after all three lookups, so a root that is not a ConstraintLayout fails
        // here with ClassCastException rather than a NullPointerException.
        return new FragmentSelectCountryBinding((ConstraintLayout) view, atSelectPayoutMethod, asiSelectPayoutMethodSearch, rvSelectPayoutMethodFlag);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
