/*
 * Shows a list of languages the user can pick from and applies the choice through the view model.
 * In onViewCreated the RecyclerView is wired to a lazily built adapter. Three view model streams
 * are then subscribed on the io scheduler and observed on the ui scheduler: the language list
 * fills the adapter, errors are printed, and finished updates go to LanguageSelectionConsumer.
 * Every subscription, including the close-button clicks, is added to disposables so they are
 * released together.
 */
package com.ralremex.passenger.ui.main.more.selectlanguage

import com.ralremex.passenger.ui.main.more.requireNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.DividerItemDecoration
import com.ralremex.passenger.databinding.FragmentSelectLanguageBinding
import dagger.hilt.android.AndroidEntryPoint
import language.LanguageAdapter
import app.ui.selectlanguage.LanguageSelectionConsumer
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider
import javax.inject.Inject
import com.ralremex.passenger.ui.main.more.selectlanguage.Hilt_SelectLanguageFragment as BindingContentFragment

@AndroidEntryPoint
class SelectLanguageFragment :
    BindingContentFragment<FragmentSelectLanguageBinding>() {

    @Inject
    lateinit var viewModelFactory: MainNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    val viewModel: SelectLanguageViewModel by viewModels()

    /**
     * Built on first access, which is when onViewCreated assigns it to the RecyclerView. A tapped
     * item's code goes to updateLocaleLanguage together with the context, and requireContext
     * throws if the fragment is no longer attached when the click arrives.
     */
    private val adapter by lazy {
        LanguageAdapter { language ->
            //update language
            viewModel.updateLocaleLanguage(requireContext(), language.code)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * attachToRoot is false because the fragment returns the view itself, and the container only
     * supplies layout params.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentSelectLanguageBinding =
        FragmentSelectLanguageBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSelectLanguageList.apply {
            adapter = this@SelectLanguageFragment.adapter
            layoutManager = LinearLayoutManager(this.context)
            // With no item animator, replacing the whole language list redraws the rows without
            // change animations.
            itemAnimator = null
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                )
            )
        }

        // The close button leaves the screen through action_language_more rather than popping the
        // back stack.
        disposables.add(
            binding.ivSelectLanguageClose.throttleClicks {
                requireNavigator().navigate(R.id.action_language_more)
            }
        )

        // The source's work runs on io, and the result is observed on ui because the adapter may
        // only be touched on the main thread. Each emission replaces the adapter's whole list.
        disposables.add(
            viewModel.languages()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { adapter.languages = it }
        )

        // Errors are only logged, and the user sees nothing when loading or updating fails.
        disposables.add(
            viewModel.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(Throwable::printStackTrace)
        )

        // After an update the app goes back to its start and the activity is recreated in the
        // stored language (LanguageSelectionConsumer's default action).
        disposables.add(
            viewModel.languageUpdated
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(LanguageSelectionConsumer(this, 2))
        )
    }


    /** The language adapter's lazy as LanguageSelectionConsumer reads it (the same adapter instance). */
    @JvmField
    val adapterLazy: Lazy<LanguageAdapter> = lazy { adapter }
}
