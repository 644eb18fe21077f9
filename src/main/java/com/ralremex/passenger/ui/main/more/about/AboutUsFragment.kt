/*
 * Builds the About screen from a layout whose required views are checked one by one, then wires
 * the toolbar back button to the navigator and five link rows to view-model click handlers with
 * click throttling. The view model answers through externalUrlRes, a stream of string resource
 * IDs. The fragment turns each ID into text, parses it as a URI and asks the system to open it
 * with ACTION_VIEW. All click and stream subscriptions go into compositeDisposable, and
 * onViewCreated relies on viewBinding already holding the binding built by createViewBinding.
 */
package com.ralremex.passenger.ui.main.more.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.binding.IconGridBinding
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.ui.custom.IconTitleView
import dagger.hilt.android.AndroidEntryPoint
import extensions.throttleClicks
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider
import subscriptions.subscribeSafely
import javax.inject.Inject
import fragmentbinding.viewBinding
import fragmentbinding.compositeDisposable

@AndroidEntryPoint
class AboutUsFragment : Hilt_AboutUsFragment<IconGridBinding>() {
    /**
     * Hilt sets both injected fields before onViewCreated uses them; reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    @Inject
    lateinit var router: MainNavigator

    /**
     * viewModels() scopes the view model to this fragment, so the same instance survives
     * configuration changes and keeps serving the click handlers bound below.
     */
    private val viewModel by viewModels<AboutUsViewModel>()

    override fun isLightStatusBar() = false

    // Inflates the layout and fails with the missing view's resource name if a required view is absent.
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): IconGridBinding {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)
        // id always holds the view being looked up, so when a lookup fails and the nesting falls
        // through, it names the first missing view; for example, if the toolbar and the
        // consumer-protection row exist but itvAboutUsFacebook does not, the error names
        // itvAboutUsFacebook.
        var id = R.id.atAboutUs
        val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.atAboutUs) as AppToolbar?
        if (toolbar != null) {
            id = R.id.itvAboutUsConsumerProtection
            val itvAboutUsConsumerProtection = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.itvAboutUsConsumerProtection) as IconTitleView?
            if (itvAboutUsConsumerProtection != null) {
                id = R.id.itvAboutUsFacebook
                val itvAboutUsFacebook = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.itvAboutUsFacebook) as IconTitleView?
                if (itvAboutUsFacebook != null) {
                    id = R.id.itvAboutUsLine
                    val itvAboutUsLine = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.itvAboutUsLine) as IconTitleView?
                    if (itvAboutUsLine != null) {
                        id = R.id.itvAboutUsPrivacyPolicy
                        val itvAboutUsPrivacyPolicy = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.itvAboutUsPrivacyPolicy) as IconTitleView?
                        if (itvAboutUsPrivacyPolicy != null) {
                            id = R.id.itvAboutUsTermsAndCondition
                            val itvAboutUsTermsAndCondition =
                                androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.itvAboutUsTermsAndCondition) as IconTitleView?
                            if (itvAboutUsTermsAndCondition != null) {
                                id = R.id.ivAboutUsBanner
                                if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAboutUsBanner) as AppCompatImageView?) != null) {
                                    id = R.id.ivAboutUsHeaderBg
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivAboutUsHeaderBg) as AppCompatImageView?) != null) {
                                        id = R.id.tvAboutUsContent
                                        if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAboutUsContent) as AppCompatTextView?) != null) {
                                            id = R.id.tvAboutUsCopyright
                                            if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAboutUsCopyright) as TextView?) != null) {
                                                id = R.id.tvAboutUsHeader
                                                if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAboutUsHeader) as AppCompatTextView?) != null) {
                                                    id = R.id.tvAboutUsLicense
                                                    if ((androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvAboutUsLicense) as TextView?) != null) {
                                                        // The root must be a ConstraintLayout or the cast
                                                        // throws ClassCastException; the binding stores the
                                                        // root, the toolbar and the five link rows.
                                                        return IconGridBinding(
                                                            view as ConstraintLayout,
                                                            toolbar,
                                                            itvAboutUsConsumerProtection,
                                                            itvAboutUsFacebook,
                                                            itvAboutUsLine,
                                                            itvAboutUsPrivacyPolicy,
                                                            itvAboutUsTermsAndCondition
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.leftButtonListener = { router.popPage() }
            compositeDisposable.apply {
                // Each throttleClicks call yields a disposable held by compositeDisposable, and
                // its handler is a method reference on viewModel.selfRef, so each tap goes
                // straight to the view model.
                add(itvAboutUsFacebook.throttleClicks(viewModel.selfRef::onFacebookClicked))
                add(itvAboutUsLine.throttleClicks(viewModel.selfRef::onLineClicked))
                add(itvAboutUsPrivacyPolicy.throttleClicks(viewModel.selfRef::onPrivacyPolicyClicked))
                add(itvAboutUsTermsAndCondition.throttleClicks(viewModel.selfRef::onTermsAndConditionClicked))
                add(itvAboutUsConsumerProtection.throttleClicks(viewModel.selfRef::onConsumerProtectionClicked))
                // Resource IDs are subscribed on the io scheduler and handled on the main thread,
                // where startActivity has to run; the onError handler only prints, so a failing
                // stream shows nothing to the user.
                add(
                    viewModel.selfAlias.externalUrlRes
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.mainThread())
                        .subscribeSafely(
                            onError = { error -> error.printStackTrace() },
                            onNext = { url ->
                                try {
                                    // url is a string resource ID, not text: getString turns it
                                    // into the address, and ACTION_VIEW lets the system pick any
                                    // app that handles that URI.
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))))
                                } catch (error: ActivityNotFoundException) {
                                    // When no app can handle the URI, the exception is caught and
                                    // printed, so onNext returns normally and later taps still
                                    // reach this handler.
                                    error.printStackTrace()
                                }
                            }
                        )
                )
            }
        }
    }
}
