package app.lanvetia

import app.onboarding.navigation.MainNavigator
import com.ralremex.passenger.ui.main.more.brinoza.BrinoZaFragment

/** The fragment's navigator, under the name BrinoZaClickAction reads. */
val BrinoZaFragment.mainNavigator: MainNavigator
    get() = navigator
