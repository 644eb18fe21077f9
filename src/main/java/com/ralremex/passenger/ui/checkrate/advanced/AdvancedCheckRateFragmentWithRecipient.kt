/*
 * Shows the check-rate screen for a transfer whose recipient is already chosen, with a recipient
 * header above the shared check-rate content. createViewBinding builds the header binding by hand,
 * and the inherited check-rate logic then works through getCheckRateBinding and the loading and
 * button hooks. onViewCreated wires the back and send buttons and prepares the skeleton. It then
 * starts the base check-rate views and observation, and subscribes to the user stream and to the
 * flow's recipient detail and error streams. Each rendered UI model is also pushed into
 * SendMoneyFlowViewModel, which is scoped to select_payout_method_nav_graph so every fragment in
 * that graph shares one instance.
 */
package com.ralremex.passenger.ui.checkrate.advanced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import bindingutils.findViewByIdRecursive
import app.checkrate.AdvancedCheckRateFragmentWithRecipientArgs
import clickutils.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.faltenreich.skeletonlayout.SkeletonLayout
import commonbinding.SkeletonAdvancedCheckRateBinding
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AdvancedCheckRateBinding
import app.binding.ProfileHeaderBinding
import rxext.observeError
import viewext.showView
import com.ralremex.passenger.wallet.ui.setSkeletonVisible

@AndroidEntryPoint
class AdvancedCheckRateFragmentWithRecipient : Hilt_AdvancedCheckRateFragmentWithRecipient<ProfileHeaderBinding>() {

  /**
   * Activity-scoped, so it is the same UserViewModel instance any other fragment of this activity
   * obtains.
   */
  private val userViewModel by activityViewModels<UserViewModel>()

  /**
   * Lives as long as the select_payout_method_nav_graph back stack entry, so flow state written
   * here outlives this fragment while the user stays inside that graph.
   */
  val sendMoneyFlowViewModel: SendMoneyFlowViewModel by hiltNavGraphViewModels(R.id.select_payout_method_nav_graph)

  private val navArgs: AdvancedCheckRateFragmentWithRecipientArgs by navArgs()

  /**
   * Swaps content for placeholders: loading = true hides the check-rate content and the send
   * button and shows the skeleton, and loading = false does the reverse.
   */
  override fun setContentLoading(loading: Boolean) {
    binding.clAdvancedCheckRate.root.showView(!loading)
    binding.clSkeletonAdvancedCheckRate.root.showView(loading)
    binding.btAdvancedCheckRateFromRecipientSendMoney.showView(!loading)
    binding.slAdvancedCheckRate.setSkeletonVisible(loading)
  }

  /**
   * The early return skips the assignment when the button is already in the requested state.
   */
  override fun setButtonEnabled(enabled: Boolean) {
    if (binding.btAdvancedCheckRateFromRecipientSendMoney.isEnabled == enabled) {
      return
    }
    binding.btAdvancedCheckRateFromRecipientSendMoney.isEnabled = enabled
  }

  /**
   * Starting to load also disables the button so it cannot be pressed again mid-request; stopping
   * does not re-enable it, which is left to setButtonEnabled.
   */
  override fun setButtonLoading(loading: Boolean) {
    if (binding.btAdvancedCheckRateFromRecipientSendMoney.isLoading == loading) {
      return
    }
    binding.btAdvancedCheckRateFromRecipientSendMoney.setLoading(loading)
    if (loading) {
      setButtonEnabled(false)
    }
  }

  override fun isLightStatusBar(): Boolean = false

  /**
   * Each required view is looked up in turn, and missingId is updated before each lookup. The
   * first null therefore decides the error message: if the toolbar is found but the send button is
   * not, the exception names btAdvancedCheckRateFromRecipientSendMoney.
   */
  override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ProfileHeaderBinding {
    val view = layoutInflater.inflate(R.layout.fragment_advanced_check_rate_with_recipient, parent, false)
    // Id of the view being looked up, reported when it is missing from the layout
    var missingId = R.id.atAdvancedCheckRateFromRecipient
    val toolbar = findViewByIdRecursive(R.id.atAdvancedCheckRateFromRecipient, view) as AppToolbar?
    if (toolbar != null) {
      missingId = R.id.btAdvancedCheckRateFromRecipientSendMoney
      val sendMoneyButton = findViewByIdRecursive(R.id.btAdvancedCheckRateFromRecipientSendMoney, view) as ProgressButton?
      if (sendMoneyButton != null) {
        missingId = R.id.clAdvancedCheckRate
        val checkRateView = findViewByIdRecursive(R.id.clAdvancedCheckRate, view)
        if (checkRateView != null) {
          // The check-rate content and the skeleton are included layouts, so they get their own
          // bindings from their root views.
          val checkRateBinding = AdvancedCheckRateBinding.bind(checkRateView)
          missingId = R.id.clSkeletonAdvancedCheckRate
          val skeletonView = findViewByIdRecursive(R.id.clSkeletonAdvancedCheckRate, view)
          if (skeletonView != null) {
            val skeletonBinding = SkeletonAdvancedCheckRateBinding.bind(skeletonView)
            missingId = R.id.ivAdvancedCheckRateFromRecipientHeaderBg
            // The header background only has to be present; it is not kept in the binding.
            if ((findViewByIdRecursive(R.id.ivAdvancedCheckRateFromRecipientHeaderBg, view) as AppCompatImageView?) != null) {
              missingId = R.id.ivRecipientPayoutType
              val payoutTypeImage = findViewByIdRecursive(R.id.ivRecipientPayoutType, view) as AppCompatImageView?
              if (payoutTypeImage != null) {
                missingId = R.id.slAdvancedCheckRate
                val skeletonLayout = findViewByIdRecursive(R.id.slAdvancedCheckRate, view) as SkeletonLayout?
                if (skeletonLayout != null) {
                  missingId = R.id.tvAdvancedCheckRateFromRecipientUserName
                  val userNameText =
                    findViewByIdRecursive(R.id.tvAdvancedCheckRateFromRecipientUserName, view) as AppCompatTextView?
                  if (userNameText != null) {
                    missingId = R.id.tvRecipientIdentifier
                    val identifierText = findViewByIdRecursive(R.id.tvRecipientIdentifier, view) as AppCompatTextView?
                    if (identifierText != null) {
                      missingId = R.id.vAdvancedCheckRateFromRecipientAvatar
                      val avatarView =
                        findViewByIdRecursive(R.id.vAdvancedCheckRateFromRecipientAvatar, view) as UserAvatarWithCountryFlagView?
                      if (avatarView != null) {
                        // The inflated root is cast to ConstraintLayout, so a layout with a
                        // different root type fails here with a ClassCastException.
                        return ProfileHeaderBinding(
                          view as ConstraintLayout,
                          toolbar,
                          sendMoneyButton,
                          checkRateBinding,
                          skeletonBinding,
                          payoutTypeImage,
                          skeletonLayout,
                          userNameText,
                          identifierText,
                          avatarView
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
    // Reached only when a lookup returned null; getResourceName gives the id in
    // "package:type/entry" form for the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  /**
   * The base check-rate logic works on this nested content binding, not on the header binding.
   */
  override fun getCheckRateBinding(): AdvancedCheckRateBinding = binding.clAdvancedCheckRate

  /**
   * The send button's next step: the recipient is already the flow's (androidx.work.n_2 kind 5 sets
   * the beneficiary and the flow's recipient), so on to the purpose of the transfer, where the plain
   * check rate's recipient list leads once a recipient is picked.
   */
  fun showSlaChooser() =
    selectPayoutMethodNavigator.navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.purposeFragment), R.id.advancedCheckRateFragmentWithRecipient)

  /**
   * The base setup runs first, then the skeleton is added before the base check-rate views are
   * initialised and observed, so setContentLoading has a skeleton to toggle.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The toolbar's left button behaves like the system back action.
    binding.atAdvancedCheckRateFromRecipient.setLeftButtonListener {
      activity?.onBackPressed()
    }
    binding.slAdvancedCheckRate.addSkeletonLayout()
    super.initCheckRateViews()
    // The click subscription goes into disposables, so it is released together with the fragment's
    // other subscriptions.
    disposables.add(
      binding.btAdvancedCheckRateFromRecipientSendMoney.throttleClicks {
        showSlaChooser()
      }
    )
    super.observeCheckRate()

    // The user stream is watched on the io scheduler and delivered on the ui scheduler, and errors
    // go to handleError. Each emitted user first triggers refreshUser and is then passed to n_2
    // created with this fragment and 5.
    disposables.add(
      userViewModel.userSource.watch()
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .observeError(this::handleError) {
          userViewModel.refreshUser()
          androidx.work.n_2(this, 5).invoke(it)
        }
    )

    // Each recipient detail from the flow is handed, on the ui thread, to a
    // RecipientFragmentConsumer built with this fragment and 0.
    disposables.add(
      sendMoneyFlowViewModel.selfAlias.recipientDetail
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe {
          app.checkrate.RecipientFragmentConsumer(this, 0).accept(it)
        }
    )

    // Any error emitted by the flow closes this screen through the back action; no message is
    // shown here.
    disposables.add(
      sendMoneyFlowViewModel.selfAlias.error
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.ui())
        .subscribe {
          activity?.onBackPressed()
        }
    )
  }

  /**
   * Besides the base rendering, each model is copied into the nav-graph-scoped flow state, so that
   * state follows what this screen shows.
   */
  override fun renderUiModel(uiModel: AdvancedCheckRateUiModel) {
    super.renderUiModel(uiModel)
    sendMoneyFlowViewModel.self.updateFromAdvancedCheckRate(uiModel)
  }

  /** The recipient header's binding and the error display under the names app.checkrate.RecipientFragmentConsumer reads. */
  val recipientBinding: ProfileHeaderBinding get() = binding

  /**
   * Exposes handleError through a public member.
   */
  fun showError(error: Throwable) = handleError(error)

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
