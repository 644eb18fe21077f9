/*
 * Shows a screen with a toolbar and four contact icons, built from a layout whose required child
 * views are checked one by one when the binding is created. onViewCreated then sets up the toolbar
 * button from the navigation argument and sends icon clicks to the view model. It also subscribes
 * to four view model streams that open a web page, the email app, the phone app or an alert. Each
 * subscription goes into the shared disposables container, so they are all released together with
 * the rest of the base fragment's subscriptions.
 */
package com.ralremex.passenger.common.ui.brinoza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.binding.BrinoZaBinding
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.brinoza.BrinoZaFragmentArgs
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import io.reactivex.rxjava3.kotlin.plusAssign
import javax.inject.Inject
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import androidx.viewbinding.ViewBindings as ViewFinder
import fragmentbinding.binding

@AndroidEntryPoint
class BrinoZaFragment : Hilt_BrinoZaFragment<BrinoZaBinding>() {

    override fun isLightStatusBar(): Boolean
        = false

    /**
     * Read lazily from the fragment arguments; only flowIndicator is used, to pick the toolbar
     * button.
     */
    private val navArgs: BrinoZaFragmentArgs by navArgs()

    @Inject
    lateinit var navigator: Navigator

    /**
     * Scoped to this fragment, so it survives configuration changes for as long as the fragment
     * does.
     */
    val viewModel by viewModels<BrinoZaViewModel>()

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Inflates without attaching to parent, leaving attachment to the caller, then looks up
     * fourteen children. Only the toolbar and four icons reach the binding; the other lookups only
     * prove the view exists. A layout missing any of them fails here with the resource name
     * instead of failing later.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): BrinoZaBinding {
        val view = layoutInflater.inflate(R.layout.fragment_dee_care, parent, false)

        // Every required child view must be present, otherwise the missing ID is reported
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")

        val atBrinoZa = ViewFinder.findChildViewById<AppToolbar>(view, R.id.atBrinoZa)
            ?: throw missingView(R.id.atBrinoZa)
        val ivBrinoZaFacebook = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivBrinoZaFacebook)
            ?: throw missingView(R.id.ivBrinoZaFacebook)
        val ivBrinoZaGmail = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivBrinoZaGmail)
            ?: throw missingView(R.id.ivBrinoZaGmail)
        // The result is discarded: the lookup exists only for the presence check.
        ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivBrinoZaHeaderBackground)
            ?: throw missingView(R.id.ivBrinoZaHeaderBackground)
        val ivBrinoZaLine = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivBrinoZaLine)
            ?: throw missingView(R.id.ivBrinoZaLine)
        ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivBrinoZaLogo)
            ?: throw missingView(R.id.ivBrinoZaLogo)
        ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivBrinoZaMap)
            ?: throw missingView(R.id.ivBrinoZaMap)
        val ivBrinoZaPhone = ViewFinder.findChildViewById<AppCompatImageView>(view, R.id.ivBrinoZaPhone)
            ?: throw missingView(R.id.ivBrinoZaPhone)
        ViewFinder.findChildViewById<ScrollView>(view, R.id.svBrinoZa)
            ?: throw missingView(R.id.svBrinoZa)
        ViewFinder.findChildViewById<TextView>(view, R.id.tvBrinoZaAddress)
            ?: throw missingView(R.id.tvBrinoZaAddress)
        ViewFinder.findChildViewById<TextView>(view, R.id.tvBrinoZaCopyright)
            ?: throw missingView(R.id.tvBrinoZaCopyright)
        ViewFinder.findChildViewById<TextView>(view, R.id.tvBrinoZaHeadOffice)
            ?: throw missingView(R.id.tvBrinoZaHeadOffice)
        ViewFinder.findChildViewById<TextView>(view, R.id.tvBrinoZaLicense)
            ?: throw missingView(R.id.tvBrinoZaLicense)
        ViewFinder.findChildViewById<TextView>(view, R.id.tvBrinoZaTaxId)
            ?: throw missingView(R.id.tvBrinoZaTaxId)

        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here.
        return BrinoZaBinding(
            view as ConstraintLayout,
            atBrinoZa,
            ivBrinoZaFacebook,
            ivBrinoZaGmail,
            ivBrinoZaLine,
            ivBrinoZaPhone
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // DEFAULT shows a left button that pops; CLOSE and E_KYC show a right button that
            // navigates up; any other indicator shows a left button that also navigates up.
            when (navArgs.flowIndicator) {
                BrinoZaIndicator.DEFAULT -> {
                    atBrinoZa.showLeftButton = true
                    atBrinoZa.leftButtonListener = { navigator.pop() }
                }
                BrinoZaIndicator.CLOSE, BrinoZaIndicator.E_KYC -> {
                    atBrinoZa.showRightButton = true
                    atBrinoZa.rightButtonListener = { navigator.navigateUp() }
                }
                else -> {
                    atBrinoZa.showLeftButton = true
                    atBrinoZa.leftButtonListener = { navigator.navigateUp() }
                }
            }

            // Each click registration returns a disposable that is added to disposables, so
            // listeners are released with the other subscriptions.
            disposables += ivBrinoZaFacebook.throttleClicks { viewModel.onFacebookClicked() }

            disposables += ivBrinoZaLine.throttleClicks { viewModel.onLineClicked() }

            disposables += ivBrinoZaGmail.throttleClicks { viewModel.onEmailClicked() }

            disposables += ivBrinoZaPhone.throttleClicks { viewModel.onPhoneClicked() }

            // Work is subscribed on the io scheduler but observed on the ui scheduler, so
            // launchInternetPage and the handlers below always run on the main thread; the next
            // three subscriptions repeat this pattern.
            disposables += viewModel.externalUrlResource
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { externalUrlResource ->
                    launchInternetPage(externalUrlResource)
                }

            disposables += viewModel.emailResource
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { emailResource ->
                    openEmailApp(emailResource)
                }

            disposables += viewModel.phoneResource
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { phoneResource ->
                    openPhoneApp(phoneResource)
                }

            disposables += viewModel.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe {
                    // Any error value from the view model is shown in the base class's general
                    // alert dialog.
                    showGeneralAlertDialog(it)
                }
        }
    }

    /** The AppsFlyer tracker Hilt_BrinoZaFragment injects (as the other screens' appsFlyerWrapper). */
    @Inject
    lateinit var deviceInfo: analytics.AppsFlyerTracker

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
