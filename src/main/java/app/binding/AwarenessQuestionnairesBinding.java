package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of its layout. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class AwarenessQuestionnairesBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final AppCompatButton submitButton;
    /** The submit button under the name AwarenessQuestionnairesFragmentConsumer reads it by. */
    public final AppCompatButton btSubmit;
    public final RecyclerView recyclerView;

    public AwarenessQuestionnairesBinding(ConstraintLayout root, AppToolbar toolbar, AppCompatButton submitButton, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.btSubmit = submitButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
