/*
 * Wraps the views of several inflated layouts in one ViewBinding, with kind choosing which layout
 * is bound and how getRoot casts the shared root. The static bind looks up a document layout's two
 * buttons and its document view, then builds kind 9. The other constructors fill the same Object
 * slots with other views, such as kind 7's animation, progress bar and message text. The typed
 * getters cast those slots back, so each getter only works for the kind whose view sits in that
 * slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.custom.DocumentView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DocumentItemBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int kind;
    public final View rootView;
    /**
     * Typed Object so each kind can store a different view class here; callers cast the value back
     * to whatever their kind put in.
     */
    public final Object redoButton;
    public final Object useButton;
    public final Object documentView;
    // The second view (the switch of kind 11) under the name the option switch view reads.
    public final Object switchView;

    /**
     * General constructor. The second view goes into both useButton and switchView, the first also
     * into dropdownInput, and the third also into detailItem, so each slot can be read under
     * either name.
     */
    public DocumentItemBinding(View view, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.rootView = view;
        this.redoButton = obj;
        this.useButton = obj2;
        this.switchView = obj2;
        this.documentView = obj3;
        this.dropdownInput = obj;
        this.detailItem = obj3;
    }

    @Override
    public final View getRoot() {
        // Kinds 3 to 6 return rootView with their own cast, or with none for kind 3. Every other
        // kind goes through getConstraintLayout, which throws ClassCastException if the root is
        // not a ConstraintLayout.
        switch (this.kind) {
            case 0:
                return getConstraintLayout();
            case 1:
                return getConstraintLayout();
            case 2:
                return getConstraintLayout();
            case 3:
                return this.rootView;
            case 4:
                return (LinearLayout) this.rootView;
            case 5:
                return (SwipeRevealLayout) this.rootView;
            case 6:
                return (LinearLayoutCompat) this.rootView;
            case 7:
                return getConstraintLayout();
            case 8:
                return getConstraintLayout();
            case 9:
                return getConstraintLayout();
            case 10:
                return getConstraintLayout();
            case 11:
                return getConstraintLayout();
            case 12:
                return getConstraintLayout();
            default:
                return getConstraintLayout();
        }
    }

    public static DocumentItemBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that first missing id. For example, if btUseThisDocument is absent, btRedo's check has
        // already passed and i points to btUseThisDocument.
        int i = R.id.btRedo;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
        if (appCompatButton != null) {
            i = R.id.btUseThisDocument;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, i);
            if (appCompatButton2 != null) {
                i = R.id.dvDocument;
                DocumentView documentView = (DocumentView) ViewBindings.findChildViewById(view, i);
                if (documentView != null) {
                    // view is cast to ConstraintLayout here, which matches what
                    // getConstraintLayout expects for kind 9's root.
                    return new DocumentItemBinding((ConstraintLayout) view, appCompatButton, appCompatButton2, documentView, 9);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getConstraintLayout() {
        // Every case performs the same cast; kind only records which layout the root came from.
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 7:
                return (ConstraintLayout) this.rootView;
            case 8:
                return (ConstraintLayout) this.rootView;
            case 9:
                return (ConstraintLayout) this.rootView;
            case 10:
                return (ConstraintLayout) this.rootView;
            case 11:
                return (ConstraintLayout) this.rootView;
            case 12:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    public DocumentItemBinding(ConstraintLayout root, AppCompatTextView secondText, AppCompatTextView firstText,
            ConstraintLayout container) {
        // Kind 12 leaves dropdownInput and detailItem unset, so they read null.
        this.kind = 12;
        this.rootView = root;
        this.useButton = secondText;
        this.switchView = secondText;
        this.redoButton = firstText;
        this.documentView = container;
    }

    public DocumentItemBinding(ConstraintLayout root, LottieAnimationView animationView, ProgressBar progressBar,
            AppCompatTextView textView) {
        // Kind 7 also leaves dropdownInput and detailItem null.
        this.kind = 7;
        this.rootView = root;
        this.redoButton = animationView;
        this.documentView = progressBar;
        this.useButton = textView;
        this.switchView = textView;
    }

    // Kind 7's progress bar and message text under the names the send-money screen reads.
    public final android.widget.ProgressBar getProgressBar() {
        // Throws ClassCastException for a kind whose documentView is not a ProgressBar, such as
        // kind 12, whose slot holds a ConstraintLayout.
        return (android.widget.ProgressBar) this.documentView;
    }

    public final AppCompatTextView getMessageText() {
        return (AppCompatTextView) this.useButton;
    }

    // Kind 9's document view under the binding id the document screens read.
    public final DocumentView getDvDocument() {
        return (DocumentView) this.documentView;
    }
    // Kind 7's animation view (redoButton), played when the
    // send-money progress panel comes back.
    public final LottieAnimationView getAnimationView() {
        // Only valid when redoButton holds a LottieAnimationView, as in kind 7; for kind 9 it
        // holds an AppCompatButton and the cast fails.
        return (LottieAnimationView) this.redoButton;
    }
    // The address form's (kind 6) country dropdown (redoButton) and Thai sub-form (documentView)
    // under the names the keyboard listener reads.
    public Object dropdownInput;
    /**
     * Unlike the slots above, these fields are not final, so they can be assigned after
     * construction; of the constructors, only the general one sets them.
     */
    public Object detailItem;
}
