package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of its layout. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class LayoutHomeProfileSectionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton btHomeProfileSectionComplete;
    public final AppCompatButton btHomeProfileSectionSignIn;
    public final AppCompatButton btHomeProfileSectionSignUp;
    public final Group gHomeProfileSectionAnonymous;
    public final AppCompatTextView tvHomeProfileSectionFeatures;

    public LayoutHomeProfileSectionBinding(ConstraintLayout root, AppCompatButton btHomeProfileSectionComplete, AppCompatButton btHomeProfileSectionSignIn, AppCompatButton btHomeProfileSectionSignUp, Group gHomeProfileSectionAnonymous, AppCompatTextView tvHomeProfileSectionFeatures) {
        this.root = root;
        this.btHomeProfileSectionComplete = btHomeProfileSectionComplete;
        this.btHomeProfileSectionSignIn = btHomeProfileSectionSignIn;
        this.btHomeProfileSectionSignUp = btHomeProfileSectionSignUp;
        this.gHomeProfileSectionAnonymous = gHomeProfileSectionAnonymous;
        this.tvHomeProfileSectionFeatures = tvHomeProfileSectionFeatures;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
    /** The section's title line (tvHomeProfileSectionFeatures), under the name the home callbacks set its text by. */
    public final AppCompatTextView getTvHomeCompleteProfileTitle() {
        return tvHomeProfileSectionFeatures;
    }
}
