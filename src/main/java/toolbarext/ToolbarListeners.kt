package toolbarext

import com.ralremex.passenger.common.ui.custom.AppToolbar

// AppToolbar's button properties under the setter names the screens call.

fun AppToolbar.setLeftButtonListener(listener: () -> Unit) {
    leftButtonListener = listener
}

fun AppToolbar.setRightButtonListener(listener: () -> Unit) {
    rightButtonListener = listener
}

fun AppToolbar.setShowLeftButton(show: Boolean) {
    showLeftButton = show
}

fun AppToolbar.setShowRightButton(show: Boolean) {
    showRightButton = show
}
