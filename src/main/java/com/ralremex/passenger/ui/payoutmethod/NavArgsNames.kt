package com.ralremex.passenger.ui.payoutmethod

/** The screen's navigation arguments, which the app keeps in package app.payout. */
typealias SelectPayoutMethodFragmentArgs = app.payout.SelectPayoutMethodFragmentArgs
