/*
 * Holds the tokens, identifiers, expiry and navigation choices for a PIN step and moves them
 * through a Parcel. The Parcel constructor reads fields in the exact order writeToParcel writes
 * them, with the nullable expiry carried behind a presence flag.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class PinParcel(
    val authorizationToken: String? = null,
    val registrationOrIdentificationId: String? = null,
    val expiresAtTime: Long? = null,
    val flowIndicator: PinFlowIndicator,
    val backButtonBehavior: BackButtonBehavior = BackButtonBehavior.NAVIGATE_BACK,
    val resetPinToken: String? = null,
    val deviceFingerprint: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        authorizationToken = parcel.readString(),
        registrationOrIdentificationId = parcel.readString(),
        expiresAtTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        flowIndicator = PinFlowIndicator.valueOf(parcel.readString()!!),
        backButtonBehavior = BackButtonBehavior.valueOf(parcel.readString()!!),
        resetPinToken = parcel.readString(),
        deviceFingerprint = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationToken)
        parcel.writeString(registrationOrIdentificationId)
        // A nullable Long has no null form in writeLong, so a flag precedes it; an expiry of 1700
        // is written as 1 then 1700, and null as a lone 0.
        if (expiresAtTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiresAtTime)
        }
        parcel.writeString(flowIndicator.name)
        parcel.writeString(backButtonBehavior.name)
        parcel.writeString(resetPinToken)
        parcel.writeString(deviceFingerprint)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PinParcel> {
        override fun createFromParcel(parcel: Parcel): PinParcel = PinParcel(parcel)
        override fun newArray(size: Int): Array<PinParcel?> = arrayOfNulls(size)
    }
}
