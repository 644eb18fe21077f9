package app.brinoza

import app.navigation.actions.Navigator
import com.ralremex.passenger.common.ui.brinoza.BrinoZaFragment

/** The fragment's navigator, under the name BrinoZaClickAction reads. */
val BrinoZaFragment.commonNavigator: Navigator
    get() = navigator
