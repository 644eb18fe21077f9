/*
 * Inflates the wallet screen, checks that its fragment container and recent-apps thumbnail exist,
 * and stores them in binding. It then picks the navigation start destination from the boolean
 * intent extra arg_has_wallet and installs the graph on the container's NavHostFragment.
 * onRecentAppsVisibilityChanged reads binding, so it must only run after onCreate has finished its
 * success path. When a required child is absent, onCreate throws a NullPointerException naming
 * that view's resource.
 */
package com.ralremex.passenger.wallet.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.ui.HiltBaseActivity
import com.ralremex.passenger.R
import app.ui.binding.ListItemBinding
import app.binding.FrameLayoutBinding
import viewtools.findChildViewById
import views.setViewVisible

class WalletActivity : HiltBaseActivity(2) {

    /**
     * Assigned only on the success path of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameLayoutBinding

    override fun onRecentAppsVisibilityChanged(activity: Activity, visible: Boolean) {
        val thumbnail = binding.lRecentAppThumbnail.ivRecentAppThumbnail as AppCompatImageView
        thumbnail.setViewVisible(visible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateSecure(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_wallet, null, false)
        // Id of the view that is reported when a required child is missing
        var missingId = R.id.fcvWallet
        // The container is checked first, so if it is absent missingId keeps its initial value and
        // the error names fcvWallet.
        if (findChildViewById<FragmentContainerView>(R.id.fcvWallet, view) != null) {
            val thumbnailView = findChildViewById<View>(R.id.lRecentAppThumbnail, view)
            if (thumbnailView != null) {
                // The thumbnail must be an AppCompatImageView; any other view type fails this cast
                // with ClassCastException instead of the missing-view error.
                val thumbnailImage = thumbnailView as AppCompatImageView
                val thumbnailBinding = ListItemBinding(thumbnailImage, thumbnailImage, 2)
                val root = view as FrameLayout
                val walletBinding = FrameLayoutBinding(root, thumbnailBinding, 1)
                setContentView(root)
                binding = walletBinding
                val intentValue = intent.toString()
                println(intentValue)
                // When the extra is absent the default false applies, so the graph starts at
                // introductionFragment.
                val pendingWallet = intent.getBooleanExtra("arg_has_wallet", false)
                val fragment = supportFragmentManager.findFragmentById(R.id.fcvWallet) as NavHostFragment
                val rootGraph = fragment.navController.navInflater
                    .inflate(R.navigation.wallet_nav_graph)
                // Users who already have a wallet start on the dashboard instead of the introduction
                val logoutAction = if(pendingWallet) {R.id.walletDashBoardFragment} else {R.id.introductionFragment}
                // The start destination is set before the graph is given to the controller,
                // because assigning navController.graph navigates to the start destination at that
                // moment.
                rootGraph.setStartDestination(logoutAction)
                val navController = fragment.navController
                navController.graph = rootGraph
                return
            }
            missingId = R.id.lRecentAppThumbnail
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
