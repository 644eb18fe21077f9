/*
 * Holds the views of an amount entry screen: a toolbar, a submit button, an
 * InputAmountTitleErrorView, a RecyclerView list, a title text and a nested state binding, all
 * under a ConstraintLayout root. Callers pass in views they found themselves, and the final fields
 * keep those objects for the binding's lifetime.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView;

import app.ui.binding.ActivityNotificationBinding;

public final class InputAmountListBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Unlike the other fields, this one holds a binding object passed in whole rather than a
     * single view.
     */
    @NonNull
    public final ActivityNotificationBinding stateView;

    @NonNull
    public final InputAmountTitleErrorView inputAmount;

    /**
     * The list is stored exactly as given and shows no rows until a caller sets a layout manager
     * and an adapter on it.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final AppToolbar toolbar;

    public InputAmountListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar toolbar,
            @NonNull ProgressButton submitButton,
            @NonNull InputAmountTitleErrorView inputAmount,
            @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView titleText,
            @NonNull ActivityNotificationBinding stateView) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.inputAmount = inputAmount;
        this.itemList = itemList;
        this.titleText = titleText;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
