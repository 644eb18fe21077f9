/*
 * Base for bottom-sheet dialogs whose content comes from a ViewBinding that the subclass supplies.
 * onCreateDialog builds a BottomSheetDialog with the SheetDialog style and sets the window's
 * system UI flags. onCreateView calls createBinding, keeps the binding and returns its root.
 * lifecycleHelper collects subscriptions: it is cleared when the view is destroyed and disposed on
 * destroy and on detach.
 */
package com.ralremex.passenger.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;

import display.SystemUiFlags;

import disposables.CompositeDisposable;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBottomSheetDialogFragment<VB extends ViewBinding> extends DialogFragment {
    /**
     * Holds the binding from the latest onCreateView, so subclasses can read it once the view
     * exists.
     */
    public ViewBinding binding;
    public final boolean lightStatusBar;
    public final CompositeDisposable lifecycleHelper;

    public BaseBottomSheetDialogFragment() {
        this.lifecycleHelper = new CompositeDisposable(0);
        this.lightStatusBar = true;
    }

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireActivity(), R.style.SheetDialog);
        Window window = bottomSheetDialog.getWindow();
        // The window and the decor view are both null-checked. If either is missing, the dialog is
        // returned with its flags unchanged.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(this.lightStatusBar ? SystemUiFlags.LIGHT_STATUS_BAR : 3328);
            }
        }
        return bottomSheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewBinding createBinding = createBinding(layoutInflater, viewGroup);
        this.binding = createBinding;
        View root = createBinding.getRoot();
        // Throws if the binding's root view is null; the string is only the message for that
        // failure.
        Intrinsics.checkNotNullExpressionValue(root, "getViewBinding(inflater,…ing = this\n        }.root");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.lifecycleHelper.dispose();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the subscriptions tied to the view while the fragment itself lives on, possibly
        // to create another view.
        this.lifecycleHelper.clear();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.lifecycleHelper.dispose();
    }
}
