@file:JvmName("AmountExtensions")

package utils

import app.ui.input.ViewFragmentUtilsKt

/**
 * App-own extension (the amount views call it on their text): the
 * amount with its commas stripped, 0.0 when it does not parse, as ViewFragmentUtilsKt.parseAmount.
 */
fun String.parseAmount(): Double = ViewFragmentUtilsKt.parseAmount(this)
