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
    public final AppToolbar atWorkPermitBacksideQuestion;
    public final AppCompatButton btWorkPermitBacksideQuestionYes;
    public final AppCompatTextView tvWorkPermitBacksideQuestionNo;

    public FragmentWorkPermitBacksideQuestionBinding(ConstraintLayout root, AppToolbar atWorkPermitBacksideQuestion, AppCompatButton btWorkPermitBacksideQuestionYes, AppCompatTextView tvWorkPermitBacksideQuestionNo) {
        this.root = root;
        this.atWorkPermitBacksideQuestion = atWorkPermitBacksideQuestion;
        this.btWorkPermitBacksideQuestionYes = btWorkPermitBacksideQuestionYes;
        this.tvWorkPermitBacksideQuestionNo = tvWorkPermitBacksideQuestionNo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
