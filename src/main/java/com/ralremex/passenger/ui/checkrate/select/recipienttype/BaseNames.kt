package com.ralremex.passenger.ui.checkrate.select.recipienttype

import androidx.viewbinding.ViewBinding

/** The screen names its base BaseDataBindingFragment: the Hilt_ base it extends. */
typealias BaseDataBindingFragment<VB> = Hilt_SelectRecipientTypeFragment<VB>
