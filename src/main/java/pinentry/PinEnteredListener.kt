package pinentry

import com.alimuzaffar.lib.pin.PinEntryEditText

/** PinEntryEditText's listener for a fully entered PIN, under the name the app's listeners implement. */
interface PinEnteredListener : PinEntryEditText.OnPinEnteredListener
