package com.ralremex.passenger.ui.main.sendmoney.option.qr

/** The screen's navigation arguments, written in the first commit in package app.navigation.qrpayment. */
typealias QrPaymentOptionFragmentArgs = app.navigation.qrpayment.QrPaymentOptionFragmentArgs
