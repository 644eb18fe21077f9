/*
 * Holds the views of a detail screen: a toolbar, one button, a progress bar, a title text and four
 * TitleValueView rows under a ConstraintLayout root. The caller finds every view and passes it in.
 * The binding keeps them fixed and does no lookup or checking of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.TitleValueView;

public final class TitleValueDetailBinding implements ViewBinding {
    @NonNull
    public final TitleValueView detailFour;

    @NonNull
    public final TitleValueView detailOne;

    @NonNull
    public final TitleValueView detailThree;

    @NonNull
    public final TitleValueView detailTwo;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * The four TitleValueView parameters share a type, so their order in the call alone decides
     * which row becomes detailOne through detailFour. A mix-up compiles without error.
     */
    public TitleValueDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar toolbar,
            @NonNull AppCompatButton button,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleText,
            @NonNull TitleValueView detailOne,
            @NonNull TitleValueView detailTwo,
            @NonNull TitleValueView detailThree,
            @NonNull TitleValueView detailFour) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.button = button;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This is the view to attach as the screen's content. The other fields are its descendants
        // only if the caller passed them that way.
        return root;
    }
}
