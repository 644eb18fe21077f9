/*
 * Runs a screen whose toolbar button and four icon taps are set up from the navigation arguments
 * and a view model. createViewBinding inflates the layout, requires every listed child view to
 * exist, and keeps six of them in a BrinoZaBinding that onViewCreated then reads. Taps on the
 * Facebook, Line, Gmail and phone icons go to BrinoZaViewModel.process as BrinoZaClickAction
 * values. The view model's URL, email, phone and error streams are observed on the main scheduler
 * and passed to openExternalUrl, openEmail, openPhone and handleError. Every subscription is added
 * to disposables, so its lifetime follows that collection.
 */
package com.ralremex.passenger.ui.main.more.brinoza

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
import androidx.viewbinding.ViewBindings as BindingViews
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BrinoZaBinding
import app.lanvetia.BrinoZaFragmentArgs
import extensions.clicks
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider
import fragmentbinding.binding
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class BrinoZaFragment : Hilt_BrinoZaFragment<BrinoZaBinding>() {

    /**
     * Hilt fills this field and navigator on injection, and reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var navigator: MainNavigator

    /**
     * Scoped to this fragment, so each instance of the screen gets its own BrinoZaViewModel, which
     * takes the click actions and publishes the streams subscribed to in onViewCreated.
     */
    val viewModel by viewModels<BrinoZaViewModel>()
    /**
     * Read lazily from the fragment's arguments, and onViewCreated reads args.type to pick the
     * toolbar button, so the screen must be opened with these arguments set.
     */
    private val args by navArgs<BrinoZaFragmentArgs>()

    companion object {
        const val DEFAULT_INT = 0
        const val DEFAULT_VALUE = 0
    }

    override fun isLightStatusBar(): Boolean = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BrinoZaBinding {
        val view = inflater.inflate(R.layout.fragment_dee_care, container, false)
        // Every required view is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.atBrinoZa
        // run is inline, so the return below leaves createViewBinding with the binding, while
        // return@run only ends the block and falls through to the throw. For example, if
        // ivBrinoZaGmail is absent, missingId was just set to R.id.ivBrinoZaGmail, so the
        // exception names that resource.
        run {
            val atBrinoZa = BindingViews.findChildViewById<android.view.View>(view, R.id.atBrinoZa) as AppToolbar? ?: return@run
            missingId = R.id.ivBrinoZaFacebook
            val ivBrinoZaFacebook =
                BindingViews.findChildViewById<android.view.View>(view, R.id.ivBrinoZaFacebook) as AppCompatImageView? ?: return@run
            missingId = R.id.ivBrinoZaGmail
            val ivBrinoZaGmail =
                BindingViews.findChildViewById<android.view.View>(view, R.id.ivBrinoZaGmail) as AppCompatImageView? ?: return@run
            missingId = R.id.ivBrinoZaHeaderBackground
            // The header background, logo, map, scroll view and text view lookups only check that
            // the view exists, and their results are not stored in the binding.
            BindingViews.findChildViewById<android.view.View>(view, R.id.ivBrinoZaHeaderBackground) as AppCompatImageView? ?: return@run
            missingId = R.id.ivBrinoZaLine
            val ivBrinoZaLine =
                BindingViews.findChildViewById<android.view.View>(view, R.id.ivBrinoZaLine) as AppCompatImageView? ?: return@run
            missingId = R.id.ivBrinoZaLogo
            BindingViews.findChildViewById<android.view.View>(view, R.id.ivBrinoZaLogo) as AppCompatImageView? ?: return@run
            missingId = R.id.ivBrinoZaMap
            BindingViews.findChildViewById<android.view.View>(view, R.id.ivBrinoZaMap) as AppCompatImageView? ?: return@run
            missingId = R.id.ivBrinoZaPhone
            val ivBrinoZaPhone =
                BindingViews.findChildViewById<android.view.View>(view, R.id.ivBrinoZaPhone) as AppCompatImageView? ?: return@run
            missingId = R.id.svBrinoZa
            BindingViews.findChildViewById<android.view.View>(view, R.id.svBrinoZa) as ScrollView? ?: return@run
            missingId = R.id.tvBrinoZaAddress
            BindingViews.findChildViewById<android.view.View>(view, R.id.tvBrinoZaAddress) as TextView? ?: return@run
            missingId = R.id.tvBrinoZaCopyright
            BindingViews.findChildViewById<android.view.View>(view, R.id.tvBrinoZaCopyright) as TextView? ?: return@run
            missingId = R.id.tvBrinoZaHeadOffice
            BindingViews.findChildViewById<android.view.View>(view, R.id.tvBrinoZaHeadOffice) as TextView? ?: return@run
            missingId = R.id.tvBrinoZaLicense
            BindingViews.findChildViewById<android.view.View>(view, R.id.tvBrinoZaLicense) as TextView? ?: return@run
            missingId = R.id.tvBrinoZaTaxId
            BindingViews.findChildViewById<android.view.View>(view, R.id.tvBrinoZaTaxId) as TextView? ?: return@run
            // The root must be a ConstraintLayout or the cast throws ClassCastException, and only
            // the toolbar and the four clickable icons are kept.
            return BrinoZaBinding(
                view as ConstraintLayout,
                atBrinoZa,
                ivBrinoZaFacebook,
                ivBrinoZaGmail,
                ivBrinoZaLine,
                ivBrinoZaPhone
            )
        }
        // Reached only when a lookup returned null, and getResourceName turns the numeric id into
        // a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.atBrinoZa) {
            // The type passed in the arguments decides which toolbar button is shown and where it leads
            when (args.type.ordinal) {
                0 -> {
                    setShowLeftButton(true)
                    setLeftButtonListener { navigator.backToHome(this@BrinoZaFragment) }
                }

                1,
                    2 -> {
                    setShowRightButton(true)
                    setRightButtonListener { navigator.closeBrinoZaToSplashFromOnboarding(this@BrinoZaFragment) }
                }

                3 -> {
                    setShowLeftButton(true)
                    setLeftButtonListener { navigator.backToOnboarding(this@BrinoZaFragment) }
                }

                else -> Unit
            }
        }

        with(binding) {
            // Each tap subscription is kept in disposables, and each tap only forwards its action
            // to the view model, which decides what to emit next.
            disposables.add(
                ivBrinoZaFacebook.clicks {
                    viewModel.process(BrinoZaClickAction.Facebook)
                }
            )
            disposables.add(
                ivBrinoZaLine.clicks {
                    viewModel.process(BrinoZaClickAction.Line)
                }
            )
            disposables.add(
                ivBrinoZaGmail.clicks {
                    viewModel.process(BrinoZaClickAction.Gmail)
                }
            )
            disposables.add(
                ivBrinoZaPhone.clicks {
                    viewModel.process(BrinoZaClickAction.Phone)
                }
            )
        }

        // subscribeOn(io) moves the subscription work off the main thread, and observeOn(main)
        // delivers each emitted URL on the main thread, where openExternalUrl runs.
        disposables.add(
            viewModel.state.externalUrlResource
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { url -> openExternalUrl(url) }
        )

        // Each email value emitted by the view model reaches openEmail on the main thread.
        disposables.add(
            viewModel.state.emailResource
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { email -> openEmail(email) }
        )

        // Each phone value emitted by the view model reaches openPhone on the main thread.
        disposables.add(
            viewModel.state.phoneResource
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { phone -> openPhone(phone) }
        )

        // Each item on the view model's error stream is passed to handleError on the main thread.
        disposables.add(
            viewModel.state.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { error -> handleError(error) }
        )
    }
}
