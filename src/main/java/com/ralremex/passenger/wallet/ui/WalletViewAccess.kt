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
