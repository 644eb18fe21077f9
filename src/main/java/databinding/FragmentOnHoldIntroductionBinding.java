/*
 * Binds the on-hold introduction screen, whose root is a LinearLayout. inflate builds the tree
 * detached and passes it to bind. bind finds the toolbar and the contact button, checks both only
 * after both lookups, and throws a NullPointerException naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds the views of fragment_on_hold_introduction that the code uses.
 */
public final class FragmentOnHoldIntroductionBinding implements ViewBinding {

    public final LinearLayout root;
    public final AppToolbar atOnHoldIntroduction;
    public final AppCompatButton btOnHoldIntroductionContactBrinoZa;

    public FragmentOnHoldIntroductionBinding(LinearLayout root, AppToolbar atOnHoldIntroduction, AppCompatButton btOnHoldIntroductionContactBrinoZa) {
        this.root = root;
        this.atOnHoldIntroduction = atOnHoldIntroduction;
        this.btOnHoldIntroductionContactBrinoZa = btOnHoldIntroductionContactBrinoZa;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentOnHoldIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches through addView only when attachToParent
        // is true. A null parent in that case throws at addView.
        View view = inflater.inflate(R.layout.fragment_on_hold_introduction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentOnHoldIntroductionBinding bind(View view) {
        AppToolbar atOnHoldIntroduction = ViewBindings.findChildViewById(view, R.id.atOnHoldIntroduction);
        AppCompatButton btOnHoldIntroductionContactBrinoZa = ViewBindings.findChildViewById(view, R.id.btOnHoldIntroductionContactBrinoZa);
        // The toolbar is tested first, so if both views are absent the message names
        // atOnHoldIntroduction only.
        String missing = atOnHoldIntroduction == null ? "atOnHoldIntroduction" : btOnHoldIntroductionContactBrinoZa == null ? "btOnHoldIntroductionContactBrinoZa" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // A root of any other type than LinearLayout throws a ClassCastException here.
        return new FragmentOnHoldIntroductionBinding((LinearLayout) view, atOnHoldIntroduction, btOnHoldIntroductionContactBrinoZa);
    }

}
