package app.home.actions

import com.ralremex.passenger.ui.main.home.HomeFragment

/**
 * The home screen's click and dialog-button actions, chosen by kind (R8 merged the lambdas). Each
 * kind runs the home action of the same code in [HomeActionLambda]: 7 sign up, 8 sign in,
 * 12 dismiss the announcement, 13 call the support line (announcement link), 14 confirm the
 * questionnaire prompt, 15 explore the own-dee campaign, 16 close the own-dee dialog; 9, 10, 17
 * and any other kind go back. The value passed in (click, dialog) is not used.
 */
class HomeFragmentAction(private val fragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        HomeActionLambda(fragment, kind).invoke()
    }
}
