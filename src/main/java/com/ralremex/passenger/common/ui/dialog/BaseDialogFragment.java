/*
 * Base for plain dialogs whose content comes from a ViewBinding that the subclass supplies.
 * onCreateDialog builds a Dialog with DialogTheme and sets the system UI flags chosen by
 * isStatusBarLight. onCreateView calls createBinding, stores the result as binding and returns its
 * root. lifecycleHelper is cleared in onDestroyView and disposed in both onDestroy and onDetach.
 */
package com.ralremex.passenger.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;

import display.SystemUiFlags;

import disposables.CompositeDisposable;

import androidx.viewbinding.ViewBinding;

public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    public VB binding;
    public final boolean lightStatusBar;
    public final CompositeDisposable lifecycleHelper;

    public BaseDialogFragment() {
        this.lifecycleHelper = new CompositeDisposable(0);
        this.lightStatusBar = true;
    }

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when no activity is attached.
        Dialog dialog = new Dialog(requireActivity(), R.style.DialogTheme);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setSystemUiVisibility(isStatusBarLight() ? SystemUiFlags.LIGHT_STATUS_BAR : 3328);
            }
        }
        return dialog;
    }

    /**
     * Non-final, so a subclass can return false to get the flags 3328 instead of LIGHT_STATUS_BAR.
     * It is read only when onCreateDialog runs.
     */
    public boolean isStatusBarLight() {
        return this.lightStatusBar;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewBinding createBinding = createBinding(layoutInflater, viewGroup);
        // createBinding must return the subclass's VB type. The cast is unchecked, so a mismatch
        // shows up only where binding is used as VB.
        this.binding = (VB) createBinding;
        View root = createBinding.getRoot();
        // Throws if the binding's root view is null.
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
        this.lifecycleHelper.clear();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.lifecycleHelper.dispose();
    }
}
