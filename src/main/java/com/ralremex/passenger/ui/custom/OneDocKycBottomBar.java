/*
 * Draws a three-slot progress bar for the identity-check flow and tints the slots that count as
 * reached. The step comes either from layout attributes, read once in the constructor, or later
 * from updateNfcStep and its alias setStep. Two modes share one binding. setupNormalKycStep keeps
 * the layout's own icons and labels and fills slots from the left as the step grows.
 * setupNFCKycStep first swaps in document, profile and selfie icons and labels, then fills more
 * slots for smaller steps. Both modes paint through applyStepColors and toggle the two separators,
 * and no method clears a tint once it is applied.
 */
package com.ralremex.passenger.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LifecycleObserver;

import com.ralremex.passenger.R;

import lazy.Lazy2;

import app.binding.OneDocKycBottomBarBinding;

import app.di.AttributeIds;

import app.ui2.ViewUtilsKt;

import app.dispatch4.DispatchLambda;

public final class OneDocKycBottomBar extends ConstraintLayout implements LifecycleObserver {

    /**
     * Holds the initializer built in the constructor. getBinding casts whatever its getValue
     * returns to the view binding, so every view access in this class goes through this field.
     */
    public final Lazy2 bindingDelegate;

    public OneDocKycBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The delegate is assigned before any attribute handling because both setup methods call
        // getBinding, which would fail on an unassigned field.
        DispatchLambda bindingInitializer = new DispatchLambda(context, 2, this);
        this.bindingDelegate = new Lazy2(bindingInitializer);

        // A view created without attributes gets no step until updateNfcStep or setStep runs.
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, AttributeIds.KycBottomBar);
            
            // Both arrays are obtained up front, and either branch recycles both of them once.
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attrs, AttributeIds.NfcBottomBar);

            // A non-zero regular step wins; otherwise the NFC step is applied
            if (obtainStyledAttributes.getInt(0, 0) != 0) {
                setupNormalKycStep(obtainStyledAttributes.getInteger(0, 0));
                obtainStyledAttributes.recycle();
                obtainStyledAttributes2.recycle();
            } else {
                // This branch also runs when neither attribute is set. The NFC step is then 0, so
                // the document, profile and selfie icons and labels are swapped in, but no slot is
                // tinted and the separators keep their layout visibility.
                setupNFCKycStep(obtainStyledAttributes2.getInteger(0, 0));
                obtainStyledAttributes2.recycle();
                obtainStyledAttributes.recycle();
            }
        }
    }

    private final OneDocKycBottomBarBinding getBinding() {
        return (OneDocKycBottomBarBinding) bindingDelegate.getValue();
    }

    /**
     * Sets the icon tint and the label text to the blue_denim color. Nothing here or elsewhere
     * restores the old colors, so highlighting only accumulates. For example, NFC step 1 followed
     * by step 3 leaves all three slots blue.
     */
    public final void applyStepColors(AppCompatImageView icon, AppCompatTextView label) {
        int color = ContextCompat.getColor(getContext(), R.color.blue_denim);
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(color));
        label.setTextColor(color);
    }

    /**
     * With isNfc false the call does nothing, so regular mode can only be chosen through the
     * layout attribute in the constructor.
     */
    public final void updateNfcStep(int step, boolean isNfc) {
        if (isNfc) {
            setupNFCKycStep(step);
        }
    }

    /**
     * Icons and labels are replaced before the step is checked, so even an out-of-range step
     * leaves the slots relabeled. Traced cases: step 1 tints all three slots and shows both
     * separators. Step 2 tints document and profile, shows separator 1 and hides separator 2. Step
     * 3 tints only document and hides both separators.
     */
    private final void setupNFCKycStep(int step) {
        OneDocKycBottomBarBinding currentBinding = getBinding();
        Drawable documentDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_registration_bottom_bar_id, null);
        currentBinding.ivKycBottomBarFirstStep.setImageDrawable(documentDrawable);
        String string = getContext().getString(R.string.bottom_bar_step_document);
        currentBinding.tvKycBottomBarFirstStep.setText(string);

        Drawable profileDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_registration_bottom_bar_profile, null);
        currentBinding.ivKycBottomBarSecondStep.setImageDrawable(profileDrawable);
        String string2 = getContext().getString(R.string.bottom_bar_step_profile);
        currentBinding.tvKycBottomBarSecondStep.setText(string2);

        Drawable selfieDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_registration_bottom_bar_selfie, null);
        currentBinding.ivKycBottomBarThirdStep.setImageDrawable(selfieDrawable);
        String string3 = getContext().getString(R.string.bottom_bar_step_selfie);
        currentBinding.tvKycBottomBarThirdStep.setText(string3);

        OneDocKycBottomBarBinding binding = getBinding();
        if (step != 1) {
            if (step != 2) {
                // Steps other than 1, 2 and 3 return here with the relabeling already done.
                if (step != 3) return;
                AppCompatImageView ivFirstStep = binding.ivKycBottomBarFirstStep;
                AppCompatTextView tvFirstStep = binding.tvKycBottomBarFirstStep;
                applyStepColors(ivFirstStep, tvFirstStep);
                // Separator 1 is hidden explicitly because an earlier step 1 or 2 call may have
                // shown it.
                View vLineSeparator1 = binding.vKycBottomBarLineSeparator1;
                ViewUtilsKt.hideView(vLineSeparator1);
                View vLineSeparator2 = binding.vKycBottomBarLineSeparator2;
                ViewUtilsKt.hideView(vLineSeparator2);
            } else {
                AppCompatImageView ivFirstStep = binding.ivKycBottomBarFirstStep;
                AppCompatTextView tvFirstStep = binding.tvKycBottomBarFirstStep;
                applyStepColors(ivFirstStep, tvFirstStep);
                AppCompatImageView ivSecondStep = binding.ivKycBottomBarSecondStep;
                AppCompatTextView tvSecondStep = binding.tvKycBottomBarSecondStep;
                applyStepColors(ivSecondStep, tvSecondStep);
                View vLineSeparator3 = binding.vKycBottomBarLineSeparator1;
                ViewUtilsKt.showView(vLineSeparator3);
                View vLineSeparator4 = binding.vKycBottomBarLineSeparator2;
                ViewUtilsKt.hideView(vLineSeparator4);
            }
        } else {
            AppCompatImageView ivFirstStep2 = binding.ivKycBottomBarFirstStep;
            AppCompatTextView tvFirstStep2 = binding.tvKycBottomBarFirstStep;
            applyStepColors(ivFirstStep2, tvFirstStep2);
            AppCompatImageView ivSecondStep2 = binding.ivKycBottomBarSecondStep;
            AppCompatTextView tvSecondStep2 = binding.tvKycBottomBarSecondStep;
            applyStepColors(ivSecondStep2, tvSecondStep2);
            AppCompatImageView ivThirdStep = binding.ivKycBottomBarThirdStep;
            AppCompatTextView tvThirdStep = binding.tvKycBottomBarThirdStep;
            applyStepColors(ivThirdStep, tvThirdStep);
            View vLineSeparator5 = binding.vKycBottomBarLineSeparator1;
            // In NFC mode only step 1 shows the second separator.
            ViewUtilsKt.showView(vLineSeparator5);
            View vLineSeparator6 = binding.vKycBottomBarLineSeparator2;
            ViewUtilsKt.showView(vLineSeparator6);
        }
    }

    /**
     * Regular mode keeps the layout's own icons and labels and counts up. Step 1 highlights the
     * first slot alone with both separators hidden, step 2 the first two slots and separator 1, and
     * step 3 all three slots with both separators. Any other value returns without touching the
     * views.
     */
    private final void setupNormalKycStep(int step) {
        OneDocKycBottomBarBinding binding = getBinding();
        if (step != 2) {
            if (step != 1) {
                if (step != 3) return;
                AppCompatImageView ivFirstStep = binding.ivKycBottomBarFirstStep;
                AppCompatTextView tvFirstStep = binding.tvKycBottomBarFirstStep;
                applyStepColors(ivFirstStep, tvFirstStep);
                AppCompatImageView ivSecondStep = binding.ivKycBottomBarSecondStep;
                AppCompatTextView tvSecondStep = binding.tvKycBottomBarSecondStep;
                applyStepColors(ivSecondStep, tvSecondStep);
                AppCompatImageView ivThirdStep = binding.ivKycBottomBarThirdStep;
                AppCompatTextView tvThirdStep = binding.tvKycBottomBarThirdStep;
                applyStepColors(ivThirdStep, tvThirdStep);
                View vLineSeparator1 = binding.vKycBottomBarLineSeparator1;
                ViewUtilsKt.showView(vLineSeparator1);
                View vLineSeparator2 = binding.vKycBottomBarLineSeparator2;
                ViewUtilsKt.showView(vLineSeparator2);
            } else {
                AppCompatImageView ivFirstStep = binding.ivKycBottomBarFirstStep;
                AppCompatTextView tvFirstStep = binding.tvKycBottomBarFirstStep;
                applyStepColors(ivFirstStep, tvFirstStep);
                View vLineSeparator3 = binding.vKycBottomBarLineSeparator1;
                ViewUtilsKt.hideView(vLineSeparator3);
                View vLineSeparator4 = binding.vKycBottomBarLineSeparator2;
                ViewUtilsKt.hideView(vLineSeparator4);
            }
        } else {
            AppCompatImageView ivFirstStep2 = binding.ivKycBottomBarFirstStep;
            AppCompatTextView tvFirstStep2 = binding.tvKycBottomBarFirstStep;
            applyStepColors(ivFirstStep2, tvFirstStep2);
            AppCompatImageView ivSecondStep2 = binding.ivKycBottomBarSecondStep;
            AppCompatTextView tvSecondStep2 = binding.tvKycBottomBarSecondStep;
            applyStepColors(ivSecondStep2, tvSecondStep2);
            View vLineSeparator5 = binding.vKycBottomBarLineSeparator1;
            ViewUtilsKt.showView(vLineSeparator5);
            View vLineSeparator6 = binding.vKycBottomBarLineSeparator2;
            ViewUtilsKt.hideView(vLineSeparator6);
        }
    }

    // The selfie screen marks its step under this name; same as updateNfcStep.
    public final void setStep(int step, boolean isNfc) {
        updateNfcStep(step, isNfc);
    }
}
