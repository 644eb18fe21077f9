package com.ralremex.passenger.ui.main.more.brinoza

import com.ralremex.passenger.common.ui.brinoza.launchInternetPage
import com.ralremex.passenger.common.ui.brinoza.openEmailApp
import com.ralremex.passenger.common.ui.brinoza.openPhoneApp
import com.ralremex.passenger.common.ui.brinoza.showGeneralAlertDialog

// The screen actions this package's BrinoZaFragment calls, the same
// as those of the common help screen. Each value is a string resource.

fun BrinoZaFragment.openExternalUrl(urlResource: Int) = launchInternetPage(urlResource)

fun BrinoZaFragment.openEmail(emailResource: Int) = openEmailApp(emailResource)

fun BrinoZaFragment.openPhone(phoneResource: Int) = openPhoneApp(phoneResource)

fun BrinoZaFragment.handleError(error: Throwable) = showGeneralAlertDialog(error)
