package profile

import app.wallet.model2.SelectedStringItem

/**
 * R8's holder of shared lambdas under this name; itemLabel gives a SelectedStringItem's name
 * (the bill payment form joins the vendor fields still missing with it).
 */
object DocumentTypeCodes {
    @JvmField
    val itemLabel: (Any?) -> CharSequence = { (it as SelectedStringItem).name }
}
