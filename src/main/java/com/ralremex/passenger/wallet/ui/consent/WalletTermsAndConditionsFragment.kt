/*
 * Shows the wallet terms, loads their text for a chosen language, and lets the user accept them
 * only after scrolling to the end and ticking the consent checkbox. Text arrives through the view
 * model's cyvoTraModels stream, and the accept button calls createWallet. Any emission of
 * completeCreateWallet then finishes the activity. The loading and error streams drive the
 * progress bar and a toast. Every Rx subscription made here is added to disposables, and the
 * toolbar button, system back and exit text all finish the whole activity.
 */
package com.ralremex.passenger.wallet.ui.consent

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import clicks.throttleClicks
import com.ralremex.passenger.common.ui.AppViewModel
import com.ralremex.passenger.wallet.ui.consent.Hilt_WalletTermsAndConditionsFragment as BaseFragment
import app.ui.binding2.WalletTermsBinding as FragmentWalletTermsAndConditionsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.actions.Navigator as InjectedProvider
import schedulers.SchedulersProvider
import utils.setOnBackPressed
import com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel
import views.gone

@AndroidEntryPoint
class WalletTermsAndConditionsFragment :
    BaseFragment<FragmentWalletTermsAndConditionsBinding>() {

    /**
     * Every stream below is subscribed on the io scheduler and observed on the ui scheduler, so
     * binding updates run on the main thread.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    // Set by the Hilt_ base like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    @Inject
    lateinit var navigator: InjectedProvider

    val appViewModel by activityViewModels<AppViewModel>()
    /**
     * Scoped to this fragment, so the loaded content and its streams belong to this screen alone.
     */
    val viewModel by viewModels<WalletTermsAndConditionsViewModel>()

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletTermsAndConditionsBinding =
        FragmentWalletTermsAndConditionsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to the device language, then to English, when no language is stored
        val language = viewModel.locale.takeIf { it.isNotBlank() }
            ?: getContext()?.getResources()?.getConfiguration()?.locale?.getLanguage() ?: "en"
        // Example: with a blank stored locale on a device set to German, content is requested for
        // "de"; with no context available, it is requested for "en".
        viewModel.loadContent(language)

        // The checkbox starts hidden so consent cannot be ticked before the end of the text is
        // reached; after this call nothing hides it again, so it stays visible across language
        // changes.
        binding.cbConsent.gone()

        val languageListener: (String) -> Unit = { newLanguage ->
            viewModel.loadContent(newLanguage)
        }
        // Each language change reloads the content, and the new texts arrive through
        // cyvoTraModels.
        binding.lsvLanguage.onLanguageChanged = languageListener

        // Each throttled click subscription is kept in disposables so it is released together with
        // the other subscriptions.
        val toolbarBackDisposable = binding.ivToolbarLeftButton.throttleClicks { requireActivity().finish() }
        disposables.add(toolbarBackDisposable)
        // System back behaves like the toolbar button and ends the activity instead of popping
        // this fragment.
        setOnBackPressed { requireActivity().finish() }

        // canScrollVertically(1) is false once no content remains below, which means the user has
        // reached the bottom.
        binding.svConsent.setOnScrollChangeListener { scrollView, _, _, _, _ ->
            if (!scrollView.canScrollVertically(1)) {
                binding.cbConsent.visibility = View.VISIBLE
            }
        }

        // Unticking disables the accept button again, so createWallet can only be triggered while
        // consent is ticked.
        binding.cbConsent.setOnCheckedChangeListener { _, isChecked ->
            binding.btConsentAccept.isEnabled = isChecked
        }

        val consentDisposable = binding.btConsentAccept.throttleClicks { viewModel.createWallet() }
        disposables.add(consentDisposable)

        // Leaves without creating a wallet.
        val signOutDisposable = binding.tvExit.throttleClicks { requireActivity().finish() }
        disposables.add(signOutDisposable)

        disposables.add(
            viewModel.cyvoTraModels
                .subscribeOn(schedulersProvider.schedulerIo)
                .observeOn(schedulersProvider.schedulerUi).subscribe { uiModel ->
                    binding.tvTermsAndConditions.text = (uiModel as CyvoTraModel).identifier
                    // Only the first clause is shown; with no clauses the consent text is set to
                    // an empty string.
                    binding.tvWalletConsent.text = uiModel.clauses.firstOrNull()?.content?.toString() ?: ""
                    // Text that fits without scrolling never fires the scroll listener, so check
                    // once the new text has been laid out.
                    val scrollView = binding.svConsent
                    val checkbox = binding.cbConsent
                    scrollView.post {
                        if (!scrollView.canScrollVertically(1)) {
                            checkbox.visibility = View.VISIBLE
                        }
                    }
                }
        )
        disposables.add(
            viewModel.completeCreateWallet
                .subscribeOn(schedulersProvider.schedulerIo)
                .observeOn(schedulersProvider.schedulerUi).subscribe { requireActivity().finish() }
        )
        disposables.add(
            viewModel.isLoading
                .subscribeOn(schedulersProvider.schedulerIo)
                .observeOn(schedulersProvider.schedulerUi).subscribe { isLoading ->
                    binding.pbConsent.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
        )
        disposables.add(
            viewModel.error
                .subscribeOn(schedulersProvider.schedulerIo)
                .observeOn(schedulersProvider.schedulerUi).subscribe { error ->
                    Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
                }
        )
    }

    companion object {
        /** The constant that ConsentConsumer reads before each of its handlers. */
        const val STATE_NONE = 0
    }
}
