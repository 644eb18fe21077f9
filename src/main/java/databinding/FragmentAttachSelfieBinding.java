/*
 * Holds the views of the selfie capture screen and creates them from a layout. inflate builds the
 * tree detached, adds it to the parent only on request, and passes it to bind. bind resolves each
 * child by id in declaration order and throws a NullPointerException naming the first resource not
 * found. A binding therefore either exists with every field set or is never returned. Callers then
 * reach the buttons and the preview group directly through the public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.OneDocKycBottomBar;

/**
 * Binding of fragment_attach_selfie.
 */
public final class FragmentAttachSelfieBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView ivAttachSelfieFrame;
    public final AppCompatButton btAttachSelfieTakeSelfie;
    public final AppCompatButton btAttachSelfieRetake;
    public final AppCompatButton btAttachSelfieNext;
    public final AppCompatButton btAttachSelfieUseImage;
    /**
     * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view
     * it references, so the buttons it covers are shown or hidden together.
     */
    public final Group gAttachSelfiePreviewButtons;
    public final AppToolbar atAttachSelfie;
    /**
     * Uses the same id name as the address screen's bottom bar; the lookup is scoped to this root,
     * so the two layouts do not clash.
     */
    public final OneDocKycBottomBar bottomBar;

    /**
     * Stores the views as given, with no checks. Only bind guarantees that none is null, so code
     * calling the constructor directly must supply non-null views itself. Four parameters share
     * the AppCompatButton type, so swapping them compiles but wires the wrong buttons.
     */
    public FragmentAttachSelfieBinding(ConstraintLayout root, AppCompatImageView ivAttachSelfieFrame, AppCompatButton btAttachSelfieTakeSelfie, AppCompatButton btAttachSelfieRetake, AppCompatButton btAttachSelfieNext, AppCompatButton btAttachSelfieUseImage, Group gAttachSelfiePreviewButtons, AppToolbar atAttachSelfie, OneDocKycBottomBar bottomBar) {
        this.root = root;
        this.ivAttachSelfieFrame = ivAttachSelfieFrame;
        this.btAttachSelfieTakeSelfie = btAttachSelfieTakeSelfie;
        this.btAttachSelfieRetake = btAttachSelfieRetake;
        this.btAttachSelfieNext = btAttachSelfieNext;
        this.btAttachSelfieUseImage = btAttachSelfieUseImage;
        this.gAttachSelfiePreviewButtons = gAttachSelfiePreviewButtons;
        this.atAttachSelfie = atAttachSelfie;
        this.bottomBar = bottomBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAttachSelfieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches through addView only when attachToParent
        // is true. A null parent with attachToParent true throws at addView.
        View view = inflater.inflate(R.layout.fragment_attach_selfie, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentAttachSelfieBinding bind(View rootView) {
        // id holds the id currently being checked, so the exception message can turn it into a
        // resource name. It is overwritten before every lookup.
        int id;
        id = R.id.ivAttachSelfieFrame;
        AppCompatImageView ivAttachSelfieFrame = ViewBindings.findChildViewById(rootView, id);
        if (ivAttachSelfieFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btAttachSelfieTakeSelfie;
        AppCompatButton btAttachSelfieTakeSelfie = ViewBindings.findChildViewById(rootView, id);
        if (btAttachSelfieTakeSelfie == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btAttachSelfieRetake;
        AppCompatButton btAttachSelfieRetake = ViewBindings.findChildViewById(rootView, id);
        if (btAttachSelfieRetake == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btAttachSelfieNext;
        AppCompatButton btAttachSelfieNext = ViewBindings.findChildViewById(rootView, id);
        if (btAttachSelfieNext == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btAttachSelfieUseImage;
        AppCompatButton btAttachSelfieUseImage = ViewBindings.findChildViewById(rootView, id);
        if (btAttachSelfieUseImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gAttachSelfiePreviewButtons;
        // The Group is found like any other child; if the view with this id is not a Group, the
        // generic result throws a ClassCastException at this assignment.
        Group gAttachSelfiePreviewButtons = ViewBindings.findChildViewById(rootView, id);
        if (gAttachSelfiePreviewButtons == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.atAttachSelfie;
        AppToolbar atAttachSelfie = ViewBindings.findChildViewById(rootView, id);
        if (atAttachSelfie == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.bottomBar;
        OneDocKycBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root view must be a ConstraintLayout or the cast fails. The arguments follow the
        // constructor's parameter order, which matches the lookup order above.
        return new FragmentAttachSelfieBinding((ConstraintLayout) rootView, ivAttachSelfieFrame, btAttachSelfieTakeSelfie, btAttachSelfieRetake, btAttachSelfieNext, btAttachSelfieUseImage, gAttachSelfiePreviewButtons, atAttachSelfie, bottomBar);
    }
}
