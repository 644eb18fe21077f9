@file:JvmName("PayoutMappings")

package kotlin.jvm.internal

import com.ralremex.passenger.common.service.response.destination.PayoutRequirement
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.parcelable.PayoutFormDataKt
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel

/** The payout method of an advanced check-rate parcel ([k_2.o]), as the Kotlin callers import it. */
fun AdvancedCheckRateParcel.o(): PayoutMethodUiModel = k_2.o(this)

/** One payout requirement as a form descriptor ([PayoutFormDataKt.toFormDescriptor]). */
internal fun PayoutRequirement.toFormDescriptor(): PayoutFormData.FormDescriptor = PayoutFormDataKt.toFormDescriptor(this)
