/*
 * Binds fragment_e_kyc_onboarding. inflate creates the tree, and bind looks up the help and close
 * image buttons and the start button by ID. bind throws a NullPointerException naming the first
 * missing one; otherwise the constructor stores the three views with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

/**
 * Binding of fragment_e_kyc_onboarding.
 */
public final class EKycOnboardingBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageButton ibEKycOnboardingHelp;
    public final AppCompatImageButton ibEKycOnboardingClose;
    public final AppCompatButton btEKycOnboardingStart;

    public EKycOnboardingBinding(ConstraintLayout root, AppCompatImageButton ibEKycOnboardingHelp, AppCompatImageButton ibEKycOnboardingClose, AppCompatButton btEKycOnboardingStart) {
        this.root = root;
        this.ibEKycOnboardingHelp = ibEKycOnboardingHelp;
        this.ibEKycOnboardingClose = ibEKycOnboardingClose;
        this.btEKycOnboardingStart = btEKycOnboardingStart;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static EKycOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the view passed to bind is the layout root itself,
        // not parent; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_e_kyc_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws at each missing view instead of breaking out of a labeled block, so the checks stop
     * at the first absent ID in the order help, close, start. For example, with close and start
     * both absent, the message names ibEKycOnboardingClose.
     */
    public static EKycOnboardingBinding bind(View rootView) {
        int id;
        id = R.id.ibEKycOnboardingHelp;
        AppCompatImageButton ibEKycOnboardingHelp = ViewBindings.findChildViewById(rootView, id);
        if (ibEKycOnboardingHelp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ibEKycOnboardingClose;
        AppCompatImageButton ibEKycOnboardingClose = ViewBindings.findChildViewById(rootView, id);
        if (ibEKycOnboardingClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btEKycOnboardingStart;
        AppCompatButton btEKycOnboardingStart = ViewBindings.findChildViewById(rootView, id);
        if (btEKycOnboardingStart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs rootView to be a ConstraintLayout.
        return new EKycOnboardingBinding((ConstraintLayout) rootView, ibEKycOnboardingHelp, ibEKycOnboardingClose, btEKycOnboardingStart);
    }
}
