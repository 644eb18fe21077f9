package com.ralremex.passenger.ui.main.sendmoney.option.qr

/** The screen's navigation arguments, which the app keeps in package app.navigation.qrpayment. */
typealias QrPaymentOptionFragmentArgs = app.navigation.qrpayment.QrPaymentOptionFragmentArgs
