/*
 * Binds the fragment_bank_account_instruction layout. inflate creates the view tree, and bind
 * looks up six child views by id and fails if any is missing. The constructor then stores the
 * views twice, once under general names and once under the layout's id names. Both name sets point
 * at the same objects, so callers may use either one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;

public final class ButtonGroupToolbarBinding implements ViewBinding {
    @NonNull
    public final Group buttonGroup;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar toolbar;

    // The same views under the ids of layout fragment_bank_account_instruction, the names its screen reads.
    public final AppToolbar atBankAccountInstruction;
    public final AppCompatButton btBankAccountInstructionRetake;
    public final AppCompatButton btBankAccountInstructionTakePhoto;
    public final AppCompatButton btBankAccountInstructionUseThisImage;
    public final Group gBankAccountInstruction;
    public final AppCompatImageView ivBankAccountInstructionPreview;


    public ButtonGroupToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar toolbar,
            @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton,
            @NonNull AppCompatButton thirdButton,
            @NonNull Group buttonGroup,
            @NonNull AppCompatImageView imageView) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonGroup = buttonGroup;
        this.imageView = imageView;
        // Each id-named field aliases a general field set above: the first, second and third
        // buttons map in order to retake, take photo and use this image.
        this.atBankAccountInstruction = toolbar;
        this.btBankAccountInstructionRetake = firstButton;
        this.btBankAccountInstructionTakePhoto = secondButton;
        this.btBankAccountInstructionUseThisImage = thirdButton;
        this.gBankAccountInstruction = buttonGroup;
        this.ivBankAccountInstructionPreview = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToParent false and then adds the view itself when asked, so bind always
     * receives the inflated root rather than the parent. A null parent works only when
     * attachToParent is false, because addView would otherwise be called on null.
     */
    public static ButtonGroupToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_bank_account_instruction, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ButtonGroupToolbarBinding bind(View view) {
        // Each lookup searches the children of view for the id and yields null when none matches,
        // so the root itself is never one of the views returned.
        AppToolbar atBankAccountInstruction = ViewBindings.findChildViewById(view, R.id.atBankAccountInstruction);
        AppCompatButton btBankAccountInstructionRetake = ViewBindings.findChildViewById(view, R.id.btBankAccountInstructionRetake);
        AppCompatButton btBankAccountInstructionTakePhoto = ViewBindings.findChildViewById(view, R.id.btBankAccountInstructionTakePhoto);
        AppCompatButton btBankAccountInstructionUseThisImage = ViewBindings.findChildViewById(view, R.id.btBankAccountInstructionUseThisImage);
        Group gBankAccountInstruction = ViewBindings.findChildViewById(view, R.id.gBankAccountInstruction);
        AppCompatImageView ivBankAccountInstructionPreview = ViewBindings.findChildViewById(view, R.id.ivBankAccountInstructionPreview);
        // The chained conditions report only the first missing id in this order. For example, if
        // both the toolbar and the preview image are absent, the message names
        // atBankAccountInstruction alone.
        String missing = atBankAccountInstruction == null ? "atBankAccountInstruction" : btBankAccountInstructionRetake == null ? "btBankAccountInstructionRetake" : btBankAccountInstructionTakePhoto == null ? "btBankAccountInstructionTakePhoto" : btBankAccountInstructionUseThisImage == null ? "btBankAccountInstructionUseThisImage" : gBankAccountInstruction == null ? "gBankAccountInstruction" : ivBankAccountInstructionPreview == null ? "ivBankAccountInstructionPreview" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast requires the root of view to be a ConstraintLayout. Any other root type throws
        // ClassCastException here, even after all six children were found.
        return new ButtonGroupToolbarBinding((ConstraintLayout) view, atBankAccountInstruction, btBankAccountInstructionRetake, btBankAccountInstructionTakePhoto, btBankAccountInstructionUseThisImage, gBankAccountInstruction, ivBankAccountInstructionPreview);
    }
}
