package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppSearchInput;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds the views of fragment_select_biller_country that the code uses (search input, toolbar, country list).
 * SelectBillerCountryFragment looks them up and builds this binding itself.
 */
public final class FragmentSelectBillerCountryBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppSearchInput search;
    public final AppToolbar toolbar;
    public final RecyclerView recycler;

    public FragmentSelectBillerCountryBinding(ConstraintLayout root, AppSearchInput search, AppToolbar toolbar, RecyclerView recycler) {
        this.root = root;
        this.search = search;
        this.toolbar = toolbar;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
