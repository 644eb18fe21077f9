/*
 * Describes a payout form as an optional collection id, a branch-required flag and an ordered list
 * of field descriptors, and carries it across Android Parcels. Each descriptor writes its nine
 * fields in a fixed order, and its CREATOR reads them back in that order. The outer object writes
 * the id, the flag as 1 or 0, then the list size and each descriptor inline, and its CREATOR
 * mirrors those steps to rebuild the list. A Parcel holds no field names, so reads and writes must
 * stay in step.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.bumptech.glide.c_2

data class PayoutFormData(
    val finCollectionId: String?,
    val isRequiredBranch: Boolean,
    val formDescriptors: List<FormDescriptor>
) : Parcelable {

    data class FormDescriptor(
        val rank: Int,
        val name: String,
        val label: String?,
        val mapping: String,
        val pattern: String?,
        val masking: String?,
        val defaultValue: String?,
        val validatable: Boolean,
        val validateOn: List<String>
    ) : Parcelable {

        // Falls back to a display form of the name when no label is set
        val title: String get() = label ?: c_2.k(name)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FormDescriptor> = object : Parcelable.Creator<FormDescriptor> {
                override fun createFromParcel(parcel: Parcel): FormDescriptor {
                    // Argument order must match writeToParcel exactly; name, mapping and the
                    // validateOn list are asserted non-null and throw NullPointerException if null
                    // was stored.
                    return FormDescriptor(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.createStringArrayList()!!
                    )
                }

                override fun newArray(size: Int): Array<FormDescriptor?> = arrayOfNulls(size)
            }
        }

        /**
         * True when the name contains iban or swift in any letter case, so "ibanNumber" and
         * "SWIFT_CODE" both match.
         */
        fun isAllCaps(): Boolean {
            return name.contains("iban", ignoreCase = true) || name.contains("swift", ignoreCase = true)
        }

        /**
         * Needs an element exactly equal to "view", so "View" or "onView" do not count.
         */
        fun isValidateOnView(): Boolean = validateOn.contains("view")

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(rank)
            out.writeString(name)
            out.writeString(label)
            out.writeString(mapping)
            out.writeString(pattern)
            out.writeString(masking)
            out.writeString(defaultValue)
            // A Boolean is stored as an int, and the reader treats any nonzero value as true.
            out.writeInt(if (validatable) 1 else 0)
            out.writeStringList(validateOn)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayoutFormData> = object : Parcelable.Creator<PayoutFormData> {
            override fun createFromParcel(parcel: Parcel): PayoutFormData {
                val finCollectionId = parcel.readString()
                val isRequiredBranch = parcel.readInt() != 0
                // The count comes before the descriptors so the loop knows how many to read; a
                // count of 0 gives an empty list.
                val size = parcel.readInt()
                val formDescriptors = (0 until size).map {
                    FormDescriptor.CREATOR.createFromParcel(parcel)
                }

                return PayoutFormData(finCollectionId, isRequiredBranch, formDescriptors)
            }

            override fun newArray(size: Int): Array<PayoutFormData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(finCollectionId)
        out.writeInt(if (isRequiredBranch) 1 else 0)
        out.writeInt(formDescriptors.size)
        formDescriptors.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
