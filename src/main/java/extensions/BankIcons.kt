package extensions

import app.ui.input.ViewFragmentUtilsKt

/** The logo of the bank (payment provider) named by this string, as the receipt screens show it. */
fun String?.getBankIconRes(): Int = ViewFragmentUtilsKt.getBankIconRes(this)
