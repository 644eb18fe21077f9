/*
 * Lists the two recipient kinds, each carrying a string resource for its label and a drawable
 * resource for its image.
 */
package com.ralremex.passenger.data.model.parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralremex.passenger.R

enum class RecipientType(@StringRes val localizedRes: Int, @DrawableRes val imageRes: Int) {
    INDIVIDUAL(
        R.string.recipient_type_individual,
        R.drawable.ic_recipient_type_individual
    ),
    COMPANY(R.string.recipient_type_company, R.drawable.ic_recipient_type_company);

    companion object {
        /**
         * Same instance as INDIVIDUAL, not a third kind.
         */
        val DEFAULT = INDIVIDUAL
    }

}
