package app.brinoza

import app.navigation.actions.Navigator
import com.ralremex.passenger.common.ui.brinoza.BrinoZaFragment

/** Missing from the first commit: the fragment's navigator, under the name BrinoZaClickAction reads. */
val BrinoZaFragment.commonNavigator: Navigator
    get() = navigator
