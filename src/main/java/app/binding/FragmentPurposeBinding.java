/*
 * Binds the purpose screen: atToolbar, the rvPurpose list, bgDim, the flBottomSheet frame and a
 * BottomSheetQuotationView, all under a CoordinatorLayout root. inflate creates the view tree and
 * passes it to bind. bind constructs the binding only after every lookup has succeeded, so that
 * path never yields an object with a null field. The quotation sheet is stored under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView;

/**
 * Holds the views of fragment_purpose that its screen uses. inflate and bind look each one up by id and
 * throw naming the first one missing.
 */
public final class FragmentPurposeBinding implements ViewBinding {

    public final CoordinatorLayout root;
    public final AppToolbar atToolbar;
    public final RecyclerView rvPurpose;
    public final View bgDim;
    public final FrameLayout flBottomSheet;
    public final BottomSheetQuotationView bsqView;
    /** The quotation sheet under the name PurposeObserver reads it by. */
    public final BottomSheetQuotationView sendMoneySummaryView;

    /**
     * Stores each argument unchecked. A caller using this public constructor directly skips bind,
     * so nothing verifies the views are non-null.
     */
    public FragmentPurposeBinding(CoordinatorLayout root, AppToolbar atToolbar, RecyclerView rvPurpose, View bgDim, FrameLayout flBottomSheet, BottomSheetQuotationView bsqView) {
        this.root = root;
        this.atToolbar = atToolbar;
        this.rvPurpose = rvPurpose;
        this.bgDim = bgDim;
        this.flBottomSheet = flBottomSheet;
        this.bsqView = bsqView;
        this.sendMoneySummaryView = bsqView;
    }

    /**
     * The parent is used only for layout parameters during inflation. The view joins the parent
     * through addView when attachToParent is true.
     */
    public static FragmentPurposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_purpose, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentPurposeBinding bind(View view) {
        // id is reassigned before each lookup, so a failed check reports that view's own id. The
        // initial 0 is overwritten before any use.
        int id = 0;
        id = R.id.atToolbar;
        AppToolbar atToolbar = ViewBindings.findChildViewById(view, id);
        if (atToolbar == null) {
            // The message carries the full name returned by getResourceName, in package:type/entry
            // form, rather than the field name.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.rvPurpose;
        RecyclerView rvPurpose = ViewBindings.findChildViewById(view, id);
        if (rvPurpose == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.bgDim;
        View bgDim = ViewBindings.findChildViewById(view, id);
        if (bgDim == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.flBottomSheet;
        FrameLayout flBottomSheet = ViewBindings.findChildViewById(view, id);
        if (flBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.bsqView;
        BottomSheetQuotationView bsqView = ViewBindings.findChildViewById(view, id);
        if (bsqView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast to CoordinatorLayout runs only after all five lookups pass. A wrong root type
        // therefore shows up as ClassCastException, not as a missing-view error.
        return new FragmentPurposeBinding((CoordinatorLayout) view, atToolbar, rvPurpose, bgDim, flBottomSheet, bsqView);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
