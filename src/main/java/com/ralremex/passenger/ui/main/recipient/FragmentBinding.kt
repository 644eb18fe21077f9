package com.ralremex.passenger.ui.main.recipient

import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment

/**
 * The fragment's view binding as the recipient and profile review screens read it (a property for
 * getBinding()); only valid while the view exists.
 */
val <VB : ViewBinding> BaseViewBindingFragment<VB>.binding: VB
    get() = getBinding()

/** Sets the toolbar's left (back) button action, as the screens call it. */
fun com.ralremex.passenger.common.ui.custom.AppToolbar.setLeftButtonListener(listener: () -> Unit) {
    leftButtonListener = listener
}
