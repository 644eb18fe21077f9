package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of its layout. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class QuestionnairesResultBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView message;
    public final AppCompatTextView title;

    public QuestionnairesResultBinding(ConstraintLayout root, AppCompatButton button, AppCompatImageView icon, AppCompatTextView message, AppCompatTextView title) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.message = message;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
