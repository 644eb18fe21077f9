/*
 * Creates and holds the campaign screen's toolbar, three text views, a count text and a progress
 * button. inflate builds the layout unattached, optionally adds it to the parent, and passes the
 * root to bind. bind checks the six ids one after another, so when several views are missing it
 * reports only the first in this order: toolbar, terms, note, ticket, count, button. Only when all
 * six are found does it cast the root and call the constructor, which stores the references
 * unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

/**
 * Holds the views of fragment_tesla (the campaign screen) that its screen uses. inflate and bind look each one up by id and
 * throw naming the first one missing.
 */
public final class TeslaFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final AppCompatTextView atvTermsAndCondition;
    public final AppCompatTextView atvNote;
    public final AppCompatTextView atvTicket;
    public final AppCompatTextView tvCount;
    public final ProgressButton btCheckWinner;

    /**
     * Four text views share the type AppCompatTextView, so swapping terms, note, ticket and count
     * at the call site compiles but fills the wrong views.
     */
    public TeslaFragmentBinding(ConstraintLayout root, AppToolbar toolbar, AppCompatTextView atvTermsAndCondition, AppCompatTextView atvNote, AppCompatTextView atvTicket, AppCompatTextView tvCount, ProgressButton btCheckWinner) {
        this.root = root;
        this.toolbar = toolbar;
        this.atvTermsAndCondition = atvTermsAndCondition;
        this.atvNote = atvNote;
        this.atvTicket = atvTicket;
        this.tvCount = tvCount;
        this.btCheckWinner = btCheckWinner;
    }

    public static TeslaFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tesla, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TeslaFragmentBinding bind(View view) {
        // Starts at 0 but is overwritten before any use. It holds the id being looked up so the
        // error message can report that same id.
        int id = 0;
        id = R.id.toolbar;
        AppToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            // getResourceName turns the integer id into its textual resource name, so the
            // exception shows the layout id instead of a number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.atvTermsAndCondition;
        AppCompatTextView atvTermsAndCondition = ViewBindings.findChildViewById(view, id);
        if (atvTermsAndCondition == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.atvNote;
        AppCompatTextView atvNote = ViewBindings.findChildViewById(view, id);
        if (atvNote == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.atvTicket;
        AppCompatTextView atvTicket = ViewBindings.findChildViewById(view, id);
        if (atvTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.tvCount;
        AppCompatTextView tvCount = ViewBindings.findChildViewById(view, id);
        if (tvCount == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.btCheckWinner;
        ProgressButton btCheckWinner = ViewBindings.findChildViewById(view, id);
        if (btCheckWinner == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the root isn't a ConstraintLayout, a check that happens
        // only after every child lookup has passed.
        return new TeslaFragmentBinding((ConstraintLayout) view, toolbar, atvTermsAndCondition, atvNote, atvTicket, tvCount, btCheckWinner);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
