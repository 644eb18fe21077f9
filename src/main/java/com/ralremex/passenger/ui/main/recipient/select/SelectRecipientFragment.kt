/*
 * Shows the recipients of a money transfer flow and lets the user pick, add or search for one,
 * with a bottom sheet holding the quotation. createViewBinding builds the screen binding by hand,
 * and onViewCreated then wires the list adapter, the sheet behavior, the click and text listeners,
 * and the Rx subscriptions. Those subscriptions go to two view models: a fragment-scoped one that
 * supplies recipients, loading state and errors, and a flow view model shared across the select
 * payout method nav graph that holds the chosen recipient, the form input and the payout method.
 * Every subscription is added to disposables. The companion functions take the fragment as an
 * argument so they can read its private navigation arguments.
 */
package com.ralremex.passenger.ui.main.recipient.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ralremex.passenger.ui.main.recipient.setLeftButtonListener
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppSearchInput
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.ralremex.passenger.ui.custom.BottomSheetQuotationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import recipients.ui.SimpleRecipientAdapter
import app.binding.QuotationScreenBinding
import app.navigation.actions.Navigator
import app.ui.binding.RecipientEmptyBinding
import app.recipient.select.SelectRecipientFragmentArgs
import app.recipient.select.SheetStateCallback
import app.ui.input.setOnBackPressed
import click.throttleClick
import world.WorldWrapper
import schedulers.SchedulersProvider

/**
 * Hilt injects the lateinit fields below when the fragment attaches, before onViewCreated runs, so
 * onViewCreated may use them.
 */
@AndroidEntryPoint
class SelectRecipientFragment
: Hilt_SelectRecipientFragment<QuotationScreenBinding>() {

  override fun isLightStatusBar() = false

  override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): QuotationScreenBinding {
    // Looks up each required child in turn. The first missing one leaves run early with id still
    // naming it, and the code after run throws. For example, if bgDim is absent, id holds
    // R.id.bgDim and the message ends with that view's resource name.
    val view = layoutInflater.inflate(
        R.layout.fragment_select_recipient,
        container,
        false)
    // Holds the id of the view being looked up, so a missing one can be reported by name
    var id = R.id.asiSelectRecipientSearch
    run {
      val asiSelectRecipientSearch =
          ViewBindings.findChildViewById<AppSearchInput>(view, R.id.asiSelectRecipientSearch) ?: return@run
      id = R.id.atSelectRecipient
      val atSelectRecipient =
          ViewBindings.findChildViewById<AppToolbar>(view, R.id.atSelectRecipient) ?: return@run
      id = R.id.bgDim
      val bgDim =
          ViewBindings.findChildViewById<View>(view, R.id.bgDim) ?: return@run
      id = R.id.bsqvSelectRecipient
      val bsqvSelectRecipient =
          ViewBindings.findChildViewById<BottomSheetQuotationView>(view, R.id.bsqvSelectRecipient) ?: return@run
      id = R.id.flSelectRecipientBottomSheet
      val flSelectRecipientBottomSheet =
          ViewBindings.findChildViewById<FrameLayout>(view, R.id.flSelectRecipientBottomSheet) ?: return@run
      id = R.id.gSelectRecipientVisible
      val gSelectRecipientVisible =
          ViewBindings.findChildViewById<Group>(view, R.id.gSelectRecipientVisible) ?: return@run
      id = R.id.ivSelectRecipientAddMore
      val ivSelectRecipientAddMore =
          ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSelectRecipientAddMore) ?: return@run
      id = R.id.ivSelectRecipientCountryFlag
      val ivSelectRecipientCountryFlag =
          ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSelectRecipientCountryFlag) ?: return@run
      id = R.id.ivSelectRecipientHeaderBg
      // The header background must exist, but it is not kept in the binding; the same holds for
      // the license text below.
      ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivSelectRecipientHeaderBg) ?: return@run
      id = R.id.lRecipientListEmptyLayout
      val lRecipientListEmptyLayout =
          ViewBindings.findChildViewById<View>(view, R.id.lRecipientListEmptyLayout) ?: return@run
      // The included empty-list layout gets its own binding, which the screen binding exposes as
      // lRecipientListEmptyLayout.
      val recipientListEmptyBinding = RecipientEmptyBinding.bind(lRecipientListEmptyLayout)
      id = R.id.rvSelectRecipient
      val rvSelectRecipient =
          ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvSelectRecipient) ?: return@run
      id = R.id.tvSelectRecipientCountryCurrency
      val tvSelectRecipientCountryCurrency =
          ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvSelectRecipientCountryCurrency) ?: return@run
      id = R.id.tvSelectRecipientLicense
      ViewBindings.findChildViewById<TextView>(view, R.id.tvSelectRecipientLicense) ?: return@run
      id = R.id.vsSelectRecipient
      val vsSelectRecipient =
          ViewBindings.findChildViewById<ViewSwitcher>(view, R.id.vsSelectRecipient) ?: return@run
      // Reached only when every lookup succeeded; the root view must be a CoordinatorLayout, or
      // the cast throws.
      return QuotationScreenBinding(
          view as CoordinatorLayout,
          asiSelectRecipientSearch,
          atSelectRecipient,
          bgDim,
          bsqvSelectRecipient,
          flSelectRecipientBottomSheet,
          gSelectRecipientVisible,
          ivSelectRecipientAddMore,
          ivSelectRecipientCountryFlag,
          recipientListEmptyBinding,
          rvSelectRecipient,
          tvSelectRecipientCountryCurrency,
          vsSelectRecipient
      )
    }
    // Reached only after a lookup failed and left run early.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
  }

  @Inject
  lateinit var uiHelper: WorldWrapper

  @Inject
  lateinit var schedulersProvider: SchedulersProvider

  // Assigned in onViewCreated; subscribeToPayout writes its state, so that path must not run
  // before the assignment.
  lateinit var standardBottomSheetBehavior: BottomSheetBehavior<*>

  @Inject
  lateinit var selectPayoutMethodNavigator: Navigator

  // Scoped to this fragment, unlike sendMoneyFlowViewModel, so its recipients, loading and error
  // streams end with this fragment.
  private val recipientViewModel by viewModels<SelectRecipientViewModel>()
  /** The view model's holder, under the name SelectRecipientObserver reads. */
  val viewModel: Lazy<SelectRecipientViewModel> get() = lazyOf(recipientViewModel)
  /** The navigator, under the name SelectRecipientObserver reads. */
  val navigator: Navigator get() = selectPayoutMethodNavigator
  /** The flag lookup, under the name SelectRecipientObserver reads. */
  val worldWrapper: WorldWrapper get() = uiHelper

  /** Marks the recipient list as loading or loaded (SelectRecipientObserver's loading events). */
  fun setLoading(view: RecyclerView, loading: Boolean) {
    recipientAdapter.isLoading = loading
  }
  // Scoped to the select payout method nav graph, so every destination in that graph shares this
  // instance, along with its chosen recipient and payout method.
  val sendMoneyFlowViewModel by hiltNavGraphViewModels<SendMoneyFlowViewModel>(
      R.id.select_payout_method_nav_graph
  )
  private val params by navArgs<SelectRecipientFragmentArgs>()
  // Created on first use, so setLoading, the subscriptions and the RecyclerView all share one
  // adapter.
  val recipientAdapter by lazy {
    SimpleRecipientAdapter()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Both the toolbar's left button and system back go through the same handleBack rule.
    binding.atSelectRecipient.setLeftButtonListener { handleBack(this) }
    setOnBackPressed { handleBack(this) }


    binding.rvSelectRecipient.apply {
      adapter = recipientAdapter
      addRecyclerSkeleton(
          this,
          R.layout.layout_item_simple_recipient,
          null
      )
    }

    recipientAdapter.apply {
      callback = { recipient ->
        sendMoneyFlowViewModel.selfAlias.selectRecipient(recipient)
      }
      // Any non-zero value shows switcher child INITIAL_INDEX (0), and zero shows child 1; for
      // example, a value of 3 selects child 0.
      onChanged = {
        binding.vsSelectRecipient.displayedChild =
            if (it != 0)
              INITIAL_INDEX
            else
              1
      }
    }

    standardBottomSheetBehavior = BottomSheetBehavior.from(
        binding.flSelectRecipientBottomSheet
    ).apply {
      setBottomSheetCallback(SheetStateCallback(binding, 0))
    }
    // SAVE_ALL keeps the sheet's peek height, hideable and other flags across state restoration,
    // not only its expanded or collapsed state.
    standardBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL

    binding.ivSelectRecipientAddMore throttleClick {
      // take(1) reads the current form input once and then completes, so each click handles
      // exactly one value.
      sendMoneyFlowViewModel.selfAlias.formInputSubject.take(1).subscribe(app.recipient.select.SelectRecipientObserver(this, 4)).addTo(disposables)
    }
        .addTo(disposables)

    binding.lRecipientListEmptyLayout.ivRecipientListEmptyAdd throttleClick {
      sendMoneyFlowViewModel.selfAlias.formInputSubject.take(1).subscribe(app.recipient.select.SelectRecipientObserver(this, 4)).addTo(disposables)
    }
        .addTo(disposables)

    // Each edit sends the full current text, not just the change, to search.
    binding.asiSelectRecipientSearch.etAppSearchInput
        .addTextChangedListener(onTextChanged = { text, _, _, _ ->
          recipientViewModel.search(text.toString())
        })


    binding
        .bgDim throttleClick {
      // Tapping the dim background collapses the sheet.
      standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
        .addTo(disposables)

    binding
        .bsqvSelectRecipient
        .setCloseButtonListener {
          BottomSheetBehavior.from(binding.flSelectRecipientBottomSheet).state =
              BottomSheetBehavior.STATE_COLLAPSED
        }
    // Continue checks the picked recipient: on to the source of funds, or the edit screen for a missing field.
    binding.bsqvSelectRecipient.setContinueButtonListener {
      sendMoneyFlowViewModel.selfAlias.recipientValidation.take(1).subscribe { app.recipient.select.RecipientDialogLambda(this, 0)(it) }.addTo(disposables)
    }

    // The currency label is set once, from the first payout method; the subscription runs on the
    // io scheduler and returns to the UI thread before touching the view.
    sendMoneyFlowViewModel.selfAlias
        .selectedPayoutMethod()
        .take(1)
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe {
          binding.tvSelectRecipientCountryCurrency.text = it.currency
        }
        .addTo(disposables)

    sendMoneyFlowViewModel.selfAlias.isPayoutMethodValidate
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribeBy(onNext = { isValid ->
          if (isValid) {
            // Only a true value starts subscribeToPayout; false emissions change nothing.
            subscribeToPayout(this)
          }
        })
        .addTo(disposables)

    // The recipients of the chosen destination load with the flow's form input (SelectRecipientObserver kind 0).
    sendMoneyFlowViewModel.selfAlias.formInputSubject.take(1)
        .subscribe(app.recipient.select.SelectRecipientObserver(this, 0))
        .addTo(disposables)

    // Each recipients emission replaces the adapter's list on the UI thread.
    recipientViewModel.selfAlias
        .recipients
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe {
          recipientAdapter.submitList(it)
        }
        .addTo(disposables)

    recipientViewModel.selfAlias
        .loading
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe {
          recipientAdapter.isLoading = it
        }
        .addTo(disposables)

    recipientViewModel.selfAlias
        .error
        .subscribeOn(schedulersProvider.io())
        .observeOn(schedulersProvider.ui())
        .subscribe {
          // Errors show only as a short toast with the error message; the list stays as it was.
          Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        }
        .addTo(disposables)
  }

  /** The back rule of [handleBack] for this fragment. */
  fun handleBack() = handleBack(this)

  /** Expands the sheet on each payout method, as [subscribeToPayout] does for this fragment. */
  fun subscribeToPayout() = subscribeToPayout(this)

  companion object {

    // Switcher child index used when the adapter reports a non-zero value.
    const val INITIAL_INDEX = 0

    // Lives in the companion yet reads the private params through the passed fragment.
    fun handleBack(fragment: SelectRecipientFragment) {
      when {
        // Pops the whole nav graph, itself included, only when the flow started from home, only
        // the individual type is allowed and restartFlow is false. For example, with restartFlow
        // set to true, it falls through to navigateUp and goes back one destination.
        fragment.params.flowIndicator == SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME &&
            fragment.params.hasOnlyIndividualType &&
            fragment.params.restartFlow.not() -> fragment
            .selectPayoutMethodNavigator
            .navController
            .popBackStack(R.id.select_payout_method_nav_graph, true)
        else -> fragment.selectPayoutMethodNavigator.navigateUp()
      }
    }

    fun subscribeToPayout(fragment: SelectRecipientFragment) {
      fragment.sendMoneyFlowViewModel
          .selfAlias
          .selectedPayoutMethod()
          .subscribeOn(fragment.schedulersProvider.io())
          .observeOn(fragment.schedulersProvider.ui())
          .subscribe {
            // Unlike the currency label, this subscription has no take(1), so every payout method
            // emission expands the sheet again.
            fragment.standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
          }
          .addTo(fragment.disposables)
    }
  }


}
