package com.ralremex.passenger.wallet.ui

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar

// The wallet screens set these properties of the common views through their setter names.

fun AppToolbar.setLeftButtonListener(listener: () -> Unit) {
    leftButtonListener = listener
}

fun AppToolbar.setRightButtonListener(listener: () -> Unit) {
    rightButtonListener = listener
}

fun AppAutoCompleteTextInputLayout.setInputType(type: Int) {
    inputType = type
}

/** Shows [text] as the picked entry without filtering the drop-down by it. */
fun AppAutoCompleteTextInputLayout.setSelectedText(text: String) = setTextWithoutFilter(text)

/** The fragment's NavController (NavHostFragment.findNavController), as the wallet screens name it. */
val androidx.fragment.app.Fragment.navController: androidx.navigation.NavController
    get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

/** The io and ui schedulers under the property names the wallet screens read. */
val schedulers.SchedulersProvider.schedulerIo: io.reactivex.rxjava3.core.Scheduler
    get() = io()

val schedulers.SchedulersProvider.schedulerUi: io.reactivex.rxjava3.core.Scheduler
    get() = ui()

/** The amount input's change handler under the setter name the top-up and withdraw screens call. */
fun com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView.setHandleInputAmountTextChanged(handler: (String) -> Unit) {
    handleInputAmountTextChanged = handler
}

// The withdraw screen reads its binding's views under their layout ids.
val app.ui.binding2.InputAmountListBinding.atTitle: AppToolbar
    get() = toolbar

val app.ui.binding2.InputAmountListBinding.btWalletWithdraw: com.ralremex.passenger.common.ui.custom.ProgressButton
    get() = submitButton

val app.ui.binding2.InputAmountListBinding.iwtuWalletWithdraw: com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView
    get() = inputAmount

val app.ui.binding2.InputAmountListBinding.rvRecipientWithdrawAmount: androidx.recyclerview.widget.RecyclerView
    get() = itemList

val app.ui.binding2.InputAmountListBinding.vWithdrawSelectBankAccount: app.ui.binding.ActivityNotificationBinding
    get() = stateView

/** The bank-account row's name text (third view of the row binding the withdraw screen builds). */
val app.ui.binding.ActivityNotificationBinding.tvInputBankAccountName: android.widget.TextView
    get() = thirdView as android.widget.TextView

/** disableView called with the view as its argument (the wallet screens' call form). */
fun disableView(view: android.view.View) {
    view.visibility = android.view.View.VISIBLE
    view.isEnabled = false
    view.alpha = 0.6f
}

/** addSkeletonLayout called with the skeleton layout as its first argument (the wallet screens' call form). */
fun <VB : androidx.viewbinding.ViewBinding> com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB>.addSkeletonLayout(
    layout: com.faltenreich.skeletonlayout.SkeletonLayout,
    radius: Float?,
) {
    with(this) { layout.addSkeletonLayout(radius) }
}

/** Shows the skeleton mask over the layout's content, or the content itself. */
fun com.faltenreich.skeletonlayout.SkeletonLayout.setSkeletonVisible(visible: Boolean) {
    if (visible) showSkeleton() else showOriginal()
}

/** Shows the skeleton of [layout] (a null flag shows it), or its content when [visible] is false. */
fun <VB : androidx.viewbinding.ViewBinding> com.ralremex.passenger.common.ui.base.BaseViewBindingFragment<VB>.showSkeleton(
    layout: com.faltenreich.skeletonlayout.SkeletonLayout,
    visible: Boolean?,
) {
    layout.setSkeletonVisible(visible ?: true)
}

/** setViewEnabled called with the view as its argument (the wallet screens' call form). */
fun setViewEnabled(view: android.view.View, enabled: Boolean) {
    view.isEnabled = enabled
}
