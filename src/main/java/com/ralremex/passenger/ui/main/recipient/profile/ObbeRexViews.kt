/*
 * Read-only aliases that expose fields of ProfileEditBinding under the recipient-profile layout's
 * id names. Each getter returns the binding's field on every read and keeps no state of its own.
 */
package com.ralremex.passenger.ui.main.recipient.profile

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import app.binding.ProfileEditBinding
import databinding.RecipientProfilePaymentMethodBinding
import com.ralremex.passenger.common.ui.custom.AppToolbar

/* The views of fragment_recipient_profile under their layout ids, as the fragment names them. */

val ProfileEditBinding.atObbeRex: AppToolbar get() = toolbar
val ProfileEditBinding.cbObbeRexFavorite: AppCompatCheckBox get() = termsCheckBox
val ProfileEditBinding.ivObbeRexEditButton: AppCompatImageButton get() = moreButton
/**
 * This is a nested binding for the included payment-method section, not a single view.
 */
val ProfileEditBinding.lObbeRexPaymentMethod: RecipientProfilePaymentMethodBinding get() = footerBinding
