@file:JvmName("UserProfileKtExt")

package com.ralremex.passenger.data.model.data

import android.content.Context
import com.ralremex.passenger.data.model.uimodel.AddressUiModel
import app.payment.UserProfile

// Kotlin extension forms of the static functions of UserProfileKt (its Java facade), under the
// names the Kotlin callers import.
fun UserProfile?.localizedCurrentState(context: Context?) = UserProfileKt.localizedCurrentState(this, context)
fun UserProfile?.currentStateColorRes() = UserProfileKt.currentStateColorRes(this)
fun UserProfile?.currentStateIconRes() = UserProfileKt.currentStateIconRes(this)
fun UserProfile?.toUserProfileUiModel() = UserProfileKt.toUserProfileUiModel(this)
fun UserProfile?.toUserProfileUiModel(addressUiModel: AddressUiModel?, phoneNumber: String?) = UserProfileKt.toUserProfileUiModel(this, addressUiModel, phoneNumber)
