/*
 * Base for the consent screens that fixes the order of view setup. The final onViewCreated runs
 * setupViews, then setupObservers, then setupClickListeners, so observers see views already
 * configured and clicks are wired last. Subclasses must supply the click listeners and may
 * override the other two hooks.
 */
package com.ralremex.passenger.ui.consent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import com.ralremex.passenger.common.ui.user.UserViewModel
import app.consent.ConsentFragmentArgs
import javax.inject.Inject
import schedulers.SchedulersProvider

abstract class BaseConsentFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Activity-scoped, so every consent fragment in the same activity shares one instance.
     */
    val consentViewModel by activityViewModels<ConsentViewModel>()
    val userViewModel by activityViewModels<UserViewModel>()
    private val navArgs by navArgs<ConsentFragmentArgs>()

    /** The arguments, held as the consent screens' callbacks read them. */
    val argsLazy: Lazy<ConsentFragmentArgs> = navArgs<ConsentFragmentArgs>()

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        setupClickListeners()
    }

    protected abstract fun setupClickListeners()

    protected open fun setupViews() {}

    protected open fun setupObservers() {}
}
