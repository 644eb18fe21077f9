package pinentry

import com.alimuzaffar.lib.pin.PinEntryEditText

/** PinEntryEditText's listener for a fully entered PIN, handed on as onPinTextChanged. */
interface OnPinEnteredListener : PinEntryEditText.OnPinEnteredListener {
    fun onPinTextChanged(sequence: CharSequence)

    override fun onPinEntered(str: CharSequence) = onPinTextChanged(str)
}
