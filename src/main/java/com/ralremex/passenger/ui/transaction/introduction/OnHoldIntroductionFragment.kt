/*
 * Shows the on-hold introduction screen. The view binding is built by hand from the inflated
 * layout. The toolbar's right button and the contact button are wired to one click-action class,
 * told apart by an integer kind. The view model's UI events and messages go to one callback class,
 * also chosen by kind. Every click and stream subscription is added to the inherited disposables
 * container.
 */
package com.ralremex.passenger.ui.transaction.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import clicks.ViewClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOnHoldIntroductionBinding
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import onhold.intro.lambdas.OnHoldIntroductionAction as OnHoldIntroductionClickAction
import onhold.intro.lambdas.OnHoldIntroductionCallback as OnHoldIntroductionObserver
import schedulers.SchedulersProvider
import views.ViewUtils

@AndroidEntryPoint
class OnHoldIntroductionFragment :
    Hilt_OnHoldIntroductionFragment<FragmentOnHoldIntroductionBinding>() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    val viewModel: OnHoldIntroductionViewModel by viewModels()

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnHoldIntroductionBinding {
        // attachToRoot is false, so the caller decides where the root goes; the binding
        // constructor below casts the root to LinearLayout, so a layout with another root type
        // would fail that cast.
        val view = layoutInflater.inflate(R.layout.fragment_on_hold_introduction, container, false)
        // id is reassigned before each lookup so that, on failure, it names the view that was
        // missing; for example, a present toolbar with an absent button reports
        // btOnHoldIntroductionContactBrinoZa.
        var id = R.id.atOnHoldIntroduction
        val toolbar = ViewUtils.findChildViewById(id, view) as AppToolbar?
        if (toolbar != null) {
            id = R.id.btOnHoldIntroductionContactBrinoZa
            val button = ViewUtils.findChildViewById(id, view) as AppCompatButton?
            if (button != null) {
                return FragmentOnHoldIntroductionBinding(view as LinearLayout, toolbar, button)
            }
        }
        // The id of the first view that could not be found
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same action class serves both controls: kind 1 here for the toolbar's right button,
        // kind 0 below for the contact button, each holding this fragment.
        binding.atOnHoldIntroduction.setRightButtonListener(OnHoldIntroductionClickAction(this, 1))
        // Contact BrinoZa
        disposables.add(
            ViewClicks.onClick(
                binding.btOnHoldIntroductionContactBrinoZa,
                OnHoldIntroductionClickAction(this, 0)
            )
        )
        // Both streams are subscribed on the io scheduler and delivered on the ui scheduler;
        // uiEvents go to callback kind 0 and messages to kind 1.
        disposables.add(
            viewModel.outputs.uiEvents
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(OnHoldIntroductionObserver(this, 0))
        )
        disposables.add(
            viewModel.outputs.messages
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(OnHoldIntroductionObserver(this, 1))
        )
    }

    companion object {
        /** Read (as an unused local) by OnHoldIntroductionCallback. */
        const val DEFAULT_ID = 0
    }
}
