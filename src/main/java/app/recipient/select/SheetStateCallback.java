/*
 * A bottom sheet state callback whose callbackType selects one of six behaviours. Types 0 to 3
 * each drive a different screen binding: they show an overlay view and call onExpanded when the
 * sheet expands, and hide it and call onCollapsed when the sheet collapses. Type 4 cancels a
 * BottomSheetDialog and any other type dismisses a BottomSheetDialogFragment when the sheet
 * becomes hidden. The target must be the type cast in its case, or a ClassCastException follows.
 */
package app.recipient.select;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import binding.FragmentPaymentOptionBinding;
import app.binding.FragmentSourceBinding;
import app.binding.QuotationScreenBinding;
import app.binding.FragmentPurposeBinding;
import app.ui2.ViewUtilsKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet state callback shared by several screens; the callback type picks the target it updates.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int callbackType;
    /**
     * The target is stored untyped and cast per case, so one class serves all screens.
     */
    public final Object target;

    public SheetStateCallback(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    /**
     * Slide offsets are ignored; only final states matter.
     */
    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {}

    @Override
    public final void onStateChanged(View bottomSheet, int i) {
        switch (this.callbackType) {
            case 0:
                // 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED; other states such as dragging or
                // settling return without change, so the divider keeps its last visibility while
                // the sheet moves.
                if (i != 3) {
                    if (i == 4) {
                        QuotationScreenBinding this_apply = (QuotationScreenBinding) this.target;
                        View view = this_apply.divider;
                        ViewUtilsKt.hideView(view);
                        this_apply.quotationSheet.onCollapsed();
                        return;
                    }
                    return;
                }
                QuotationScreenBinding this_apply2 = (QuotationScreenBinding) this.target;
                View view2 = this_apply2.divider;
                ViewUtilsKt.showView(view2);
                this_apply2.quotationSheet.onExpanded();
                return;
            case 1:
                // Same pattern for the payment option screen, where the dim background is shown
                // only while the sheet is expanded.
                if (i != 3) {
                    if (i == 4) {
                        FragmentPaymentOptionBinding this_apply3 = (FragmentPaymentOptionBinding) this.target;
                        View view3 = this_apply3.bgDimPaymentOption;
                        ViewUtilsKt.hideView(view3);
                        this_apply3.bsqvPaymentOption.onCollapsed();
                        return;
                    }
                    return;
                }
                FragmentPaymentOptionBinding this_apply4 = (FragmentPaymentOptionBinding) this.target;
                View view4 = this_apply4.bgDimPaymentOption;
                ViewUtilsKt.showView(view4);
                this_apply4.bsqvPaymentOption.onExpanded();
                return;
            case 2:
                // Same pattern for the source screen, toggling bgDim with the sheet view's
                // expanded and collapsed calls.
                if (i != 3) {
                    if (i == 4) {
                        FragmentSourceBinding this_apply5 = (FragmentSourceBinding) this.target;
                        View view5 = this_apply5.bgDim;
                        ViewUtilsKt.hideView(view5);
                        this_apply5.bsqView.onCollapsed();
                        return;
                    }
                    return;
                }
                FragmentSourceBinding this_apply6 = (FragmentSourceBinding) this.target;
                View view6 = this_apply6.bgDim;
                ViewUtilsKt.showView(view6);
                this_apply6.bsqView.onExpanded();
                return;
            case 3:
                // Same pattern for the purpose screen with its own bgDim and sheet view.
                if (i != 3) {
                    if (i == 4) {
                        FragmentPurposeBinding this_apply7 = (FragmentPurposeBinding) this.target;
                        View view7 = this_apply7.bgDim;
                        ViewUtilsKt.hideView(view7);
                        this_apply7.bsqView.onCollapsed();
                        return;
                    }
                    return;
                }
                FragmentPurposeBinding this_apply8 = (FragmentPurposeBinding) this.target;
                View view8 = this_apply8.bgDim;
                ViewUtilsKt.showView(view8);
                this_apply8.bsqView.onExpanded();
                return;
            case 4:
                // 5 is STATE_HIDDEN; once the sheet is hidden the dialog is cancelled, and every
                // other state is ignored.
                if (i == 5) {
                    ((BottomSheetDialog) this.target).cancel();
                    return;
                }
                return;
            default:
                // The default covers every type other than 0 to 4, negative ones included, and
                // dismisses the fragment only on the hidden state.
                if (i == 5) {
                    DialogFragment fragment = (BottomSheetDialogFragment) this.target;
                    fragment.dismiss();
                    return;
                }
                return;
        }
    }
}
