package com.ralremex.passenger.ui.payoutmethod

/** The screen's navigation arguments, written in the first commit in package app.payout. */
typealias SelectPayoutMethodFragmentArgs = app.payout.SelectPayoutMethodFragmentArgs
