/*
 * A parcelable amount-and-currency text pair for the UI, with a promo code that defaults to empty.
 */
package com.ralremex.passenger.data.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountCurrencyUiModel(
    val amount: String,
    val currency: String,
    val promoCode: String = "",
) : Parcelable
