/*
 * Shows the terms and conditions passed in navigation arguments as a scrolling list of clauses,
 * with a localized title and a close icon. createViewBinding inflates the layout and checks its
 * required views. The base onViewCreated then runs setupViews to fill the list and title, and
 * setupClickListeners to make the close icon navigate up.
 */
package com.ralremex.passenger.ui.consent

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.c_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.callbacks.ClauseAdapter
import clicks.singleClickEvent
import com.ralremex.passenger.R
import app.consent.TermsAndConditionsFragmentArgs
import databinding.FragmentTermsAndConditionsBinding
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import visibility.setVisible

class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment<FragmentTermsAndConditionsBinding>() {

    @Inject
    lateinit var analyticsTracker: MainNavigator

    lateinit var termAndConditionsListAdapter: ClauseAdapter

    private val args by navArgs<TermsAndConditionsFragmentArgs>()

    /**
     * Each required view is looked up in turn while missingId holds the id being checked, so the
     * exception names the first absent view. For example, a present close icon but an absent
     * progress bar reports pbTermsAndConditions. svConsent must exist but is not kept in the
     * binding.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTermsAndConditionsBinding {
        val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
        var missingId = R.id.ivTermsAndConditionsClose
        val closeView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivTermsAndConditionsClose)
        if (closeView != null) {
            missingId = R.id.pbTermsAndConditions
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pbTermsAndConditions)
            if (progressBar != null) {
                missingId = R.id.svConsent
                if (ViewBindings.findChildViewById<NestedScrollView>(view, R.id.svConsent) != null) {
                    missingId = R.id.tvTermsAndConditionsTitle
                    val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.tvTermsAndConditionsTitle)
                    if (titleView != null) {
                        return FragmentTermsAndConditionsBinding(view as ConstraintLayout, closeView, progressBar, titleView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        binding.pbTermsAndConditions.setVisible(false)

        val root = binding.root
        // rvConsent is not part of the binding, so it is found under the root here and fails the
        // same way when absent.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvConsent)
        if (recyclerView == null) {
            val resourceName = root.resources.getResourceName(R.id.rvConsent)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        termAndConditionsListAdapter = ClauseAdapter()
        recyclerView.adapter = termAndConditionsListAdapter
        // The clauses are null when cyvoTraModel is null, and they are passed on unchanged.
        termAndConditionsListAdapter.submitList(args.cyvoTraModel?.clauses)
        // Starts at the last clause: with five clauses this scrolls to position 4.
        recyclerView.scrollToPosition(termAndConditionsListAdapter.itemCount - 1)

        // Uses "en" when no locale was passed. If the fragment has no context, the title is set to
        // null.
        binding.tvTermsAndConditionsTitle.text = context?.let { c_2.c(it, args.locale ?: "en", R.string.consent_title) }
    }

    override fun setupClickListeners() {
        addDisposable(
            binding.ivTermsAndConditionsClose.singleClickEvent {
                // Release any orientation lock before leaving the screen.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                findNavController().navigateUp()
            }
        )
    }
}
