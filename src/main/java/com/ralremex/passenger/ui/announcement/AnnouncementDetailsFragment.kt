/*
 * Shows one announcement passed in as a navigation argument. createViewBinding inflates the layout
 * and looks up each required view in a fixed order, failing at the first one that is absent.
 * onViewCreated fills the title and date text from the argument and passes the image and content
 * views to helper calls along with the announcement's imageUrl and content. It then wires the
 * toolbar's left button to a back action built from the injected MainNavigator.
 */
package com.ralremex.passenger.ui.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import app.announcement.AnnouncementDetailsFragmentArgs
import app.announcement.NavigateBackAction
import com.ralremex.passenger.ui.announcement.Hilt_AnnouncementDetailsFragment as BaseFragment
import app.binding.AnnouncementDetailsBinding
import app.onboarding.navigation.MainNavigator
import app.ui.input.findViewByIdRecursive
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import fragmentbinding.binding
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class AnnouncementDetailsFragment :
    BaseFragment<AnnouncementDetailsBinding>() {

    /**
     * Hilt injects this when the fragment attaches, so it is set before onViewCreated reads it for
     * the back action.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    /**
     * Read lazily from the fragment's arguments bundle on first access; navArgs throws if the
     * fragment has no arguments.
     */
    private val args: AnnouncementDetailsFragmentArgs by navArgs()

    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): AnnouncementDetailsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_announcement_details, parent, false)
        // Id of the view reported when a required view is missing
        var missingId = R.id.atAnnouncementDetails
        // The lookups are nested so each runs only after the previous view was found; e.g. if the
        // image is absent, missingId still holds ivAnnouncementDetailsImage when control falls
        // through to the throw.
        val toolbar = findViewByIdRecursive(R.id.atAnnouncementDetails, view) as AppToolbar?
        if (toolbar != null) {
            missingId = R.id.ivAnnouncementDetailsImage
            val image = findViewByIdRecursive(R.id.ivAnnouncementDetailsImage, view) as AppCompatImageView?
            if (image != null) {
                missingId = R.id.tvAnnouncementDetailsContent
                val content = findViewByIdRecursive(R.id.tvAnnouncementDetailsContent, view) as AppCompatTextView?
                if (content != null) {
                    missingId = R.id.tvAnnouncementDetailsDate
                    val date = findViewByIdRecursive(R.id.tvAnnouncementDetailsDate, view) as TextView?
                    if (date != null) {
                        missingId = R.id.tvAnnouncementDetailsTitle
                        val title = findViewByIdRecursive(R.id.tvAnnouncementDetailsTitle, view) as AppCompatTextView?
                        if (title != null) {
                            // The root cast requires the layout's root to be a ConstraintLayout;
                            // any other root fails here with a ClassCastException rather than the
                            // NullPointerException below.
                            return AnnouncementDetailsBinding(view as ConstraintLayout, toolbar, image, content, date, title)
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view readably.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // announcementDetails is nullable; when it is null, every bound view keeps its layout
        // defaults.
        args.announcementDetails?.let { announcement ->
            binding.apply {
                title.text = announcement.title
                date.text = announcement.date

                com.facebook.share.internal.d_2.k(image, announcement.imageUrl, null, null)

                com.bumptech.glide.d_2.m(content, announcement.content)
            }
        }

        // This sits outside the let, so back navigation is wired even when no announcement was
        // passed.
        binding.toolbar.setLeftButtonListener(NavigateBackAction(mainNavigator))
    }
}
