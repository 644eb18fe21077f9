package com.ralremex.passenger.ui.main.recipient


/** Sets the toolbar's left (back) button action, as the screens call it. */
fun com.ralremex.passenger.common.ui.custom.AppToolbar.setLeftButtonListener(listener: () -> Unit) {
    leftButtonListener = listener
}
