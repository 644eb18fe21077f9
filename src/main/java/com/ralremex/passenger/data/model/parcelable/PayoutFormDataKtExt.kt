@file:JvmName("PayoutFormDataKtExt")

package com.ralremex.passenger.data.model.parcelable

import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse

// The payout form data of a destination's requirements (PayoutFormDataKt.toFormDescriptor, its
// Java facade) under the name the Kotlin callers import.
fun DestinationRequirementResponse?.toPayoutFormData() = PayoutFormDataKt.toFormDescriptor(this)
