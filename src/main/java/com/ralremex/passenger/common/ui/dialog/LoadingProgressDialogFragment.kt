/*
 * Shows a full-screen loading dialog with a progress bar, an optional title and a panel
 * background. All three are driven by a DialogConfig read from the arguments, or default values
 * when no config was passed. onStart stretches the dialog window to fill the screen and gives it a
 * translucent background. onViewCreated then applies the title and the panel background to the
 * bound views.
 */
package com.ralremex.passenger.common.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.LoadingProgressBinding
import com.ralremex.passenger.R
import kotlinx.parcelize.Parcelize
import androidx.viewbinding.ViewBindings as ViewFinder
import views.hideView

class LoadingProgressDialogFragment : BaseDialogFragment<LoadingProgressBinding>() {

    /**
     * Lazy, so the arguments are read once on first use. If the arguments or the key are missing,
     * DialogConfig() is used: light status bar, no title, rounded white background.
     */
    private val configLazy = lazy { arguments?.getParcelable<DialogConfig>(KEY_DIALOG_CONFIG) ?: DialogConfig() }

    override fun isStatusBarLight(): Boolean =
        configLazy.value.shouldUseLightStatusBar

    /**
     * Requires three children; the progress bar is looked up only to check that it exists and is
     * not kept in the binding.
     */
    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): LoadingProgressBinding {
        val view = layoutInflater.inflate(R.layout.dialog_fragment_loading, parent, false)

        // Every required child view must be present, otherwise the missing ID is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        val clLoadingProgressContainer =
            ViewFinder.findChildViewById<ConstraintLayout>(view, R.id.clLoadingProgressContainer)
                ?: throw missingView(R.id.clLoadingProgressContainer)
        ViewFinder.findChildViewById<ProgressBar>(view, R.id.pbLoadingProgress)
            ?: throw missingView(R.id.pbLoadingProgress)
        val tvLoadingProgress = ViewFinder.findChildViewById<TextView>(view, R.id.tvLoadingProgress)
            ?: throw missingView(R.id.tvLoadingProgress)

        return LoadingProgressBinding(view as ConstraintLayout, clLoadingProgressContainer, tvLoadingProgress)
    }

    override fun onStart() {
        super.onStart()
        // Returns early when no dialog exists, for example when the fragment is not shown as a
        // dialog.
        val dialog = dialog ?: return

        with(dialog.window) {
            // The window can be null, so both calls are safe calls and are skipped when it is
            // missing.
            this?.setLayout(MATCH_PARENT, MATCH_PARENT)
            // A colour resource is loaded as a drawable and used as the window background behind
            // the panel.
            this?.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.color.black_50a, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null titleStringRes gives a null title, which hides the text view instead of leaving
        // it empty.
        val title = configLazy.value.titleStringRes?.let { getString(it) }

        if (title != null) {
            binding.tvLoadingProgress.text = title
        } else {
            binding.tvLoadingProgress.hideView()
        }

        // Only an explicit null backgroundRes keeps the layout's own background, because the
        // default value is the rounded drawable.
        configLazy.value.backgroundRes?.let(binding.clLoadingProgressContainer::setBackgroundResource)
    }

    /**
     * The function of [DialogConfig] is to let the caller customize the visual style or content
     * of [LoadingProgressDialogFragment] :
     * - [shouldUseLightStatusBar]: whether to use light status bar during the lifecycle of dialog fragment.
     * - [titleStringRes]: the title string resource.
     * - [backgroundRes]: the background drawable resource of background panel.
     */
    @Parcelize
    data class DialogConfig(
        val shouldUseLightStatusBar: Boolean = true,
        @StringRes val titleStringRes: Int? = null,
        @DrawableRes val backgroundRes: Int? = R.drawable.bg_loading_progress_white_magnolia_rounded_corner
    ) : Parcelable
}
