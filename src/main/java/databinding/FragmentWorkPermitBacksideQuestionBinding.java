/*
 * Holds a toolbar, a yes button and a no text view next to the ConstraintLayout root, all found by
 * the caller and passed to the constructor, which only stores them; getRoot returns the stored
 * root.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_work_permit_backside_question.
 */
public final class FragmentWorkPermitBacksideQuestionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final AppCompatButton yesButton;
    public final AppCompatTextView noText;

    public FragmentWorkPermitBacksideQuestionBinding(ConstraintLayout root, AppToolbar toolbar, AppCompatButton yesButton, AppCompatTextView noText) {
        this.root = root;
        this.toolbar = toolbar;
        this.yesButton = yesButton;
        this.noText = noText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
