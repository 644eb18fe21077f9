package com.ralremex.passenger.ui.signup.ekyc.mrz

import address.ButtonEnabledConsumer
import android.widget.Button

// For PassportMrzInformationFragment, which builds the Java ButtonEnabledConsumer with only
// a named button; every variant of it does the same (enables the button per Boolean).
fun ButtonEnabledConsumer(button: Button): ButtonEnabledConsumer = address.ButtonEnabledConsumer(button, 0)
