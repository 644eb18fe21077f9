/*
 * Finds and holds the views of the NFC scan screen: a toolbar, a cancel button, a ViewFlipper and
 * a progress bar. inflate builds the layout and passes its root to bind, which looks each view up
 * by id in a fixed order and throws on the first one missing. The constructor then stores the
 * views, putting the flipper into two fields. Callers holding an existing root can call bind
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_scan_alro_lio.
 */
public final class ScanAlroLioBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atScanAlroLio;
    public final AppCompatButton btScanAlroLioCancel;
    public final ViewFlipper vsScanAlroLio;
    /** The same flipper as vsScanAlroLio, under the name the NFC scan consumer reads. */
    public final ViewFlipper viewFlipper;
    /** The reading progress bar the NFC scan consumer advances. */
    public final ProgressBar progressBar;

    public ScanAlroLioBinding(ConstraintLayout root, AppToolbar atScanAlroLio, AppCompatButton btScanAlroLioCancel, ViewFlipper vsScanAlroLio, ProgressBar progressBar) {
        this.root = root;
        this.atScanAlroLio = atScanAlroLio;
        this.btScanAlroLioCancel = btScanAlroLioCancel;
        this.vsScanAlroLio = vsScanAlroLio;
        this.viewFlipper = vsScanAlroLio;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ScanAlroLioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout itself, then attaches it
        // by hand when asked. When attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.fragment_scan_alro_lio, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScanAlroLioBinding bind(View rootView) {
        int id;
        id = R.id.atScanAlroLio;
        AppToolbar atScanAlroLio = ViewBindings.findChildViewById(rootView, id);
        if (atScanAlroLio == null) {
            // The message carries the resource name of the missing id in its package:type/entry
            // form, so a layout mismatch points straight at the id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btScanAlroLioCancel;
        AppCompatButton btScanAlroLioCancel = ViewBindings.findChildViewById(rootView, id);
        if (btScanAlroLioCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.vsScanAlroLio;
        ViewFlipper vsScanAlroLio = ViewBindings.findChildViewById(rootView, id);
        if (vsScanAlroLio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The layout id pbScanAlroLio feeds the field named progressBar; there is no pb-named
        // field.
        id = R.id.pbScanAlroLio;
        ProgressBar pbScanAlroLio = ViewBindings.findChildViewById(rootView, id);
        if (pbScanAlroLio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Casts the root to ConstraintLayout, so bind throws ClassCastException for any other root
        // type, and only after all four lookups have succeeded.
        return new ScanAlroLioBinding((ConstraintLayout) rootView, atScanAlroLio, btScanAlroLioCancel, vsScanAlroLio, pbScanAlroLio);
    }
}
