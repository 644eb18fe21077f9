/*
 * Describes the navigation action from the main fragment to the transaction receipt screen. It
 * packs a required receipt parcel and an optional ticket ID into a Bundle, under keys that match
 * the property names.
 */
package app.main.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel
import java.io.Serializable

data class MainToTransactionReceiptAction(val transactionReceiptParcel: TransactionReceiptParcel, val ticketId: String?) : NavDirections {

    override val actionId: Int get() = R.id.action_MainFragment_to_TransactionReceiptFragment

    override val arguments: Bundle get()
        {
            val result = Bundle()
            // Parcelable is tried first, then Serializable. A receipt type implementing neither
            // makes every read of arguments throw UnsupportedOperationException, rather than
            // omitting the key as a silent fallback would.
            when {
                Parcelable::class.java.isAssignableFrom(TransactionReceiptParcel::class.java) -> {
                    result.putParcelable("transactionReceiptParcel", this.transactionReceiptParcel)
                }
                Serializable::class.java.isAssignableFrom(TransactionReceiptParcel::class.java) -> {
                    result.putSerializable("transactionReceiptParcel", this.transactionReceiptParcel as Serializable)
                }
                else -> throw UnsupportedOperationException(TransactionReceiptParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This is written unconditionally, so a null ticketId still creates the "ticketId" key
            // with a null value.
            result.putString("ticketId", this.ticketId)
            return result
        }

    override fun toString(): String =
        "ActionMainFragmentToTransactionReceiptFragment(transactionReceiptParcel=" + transactionReceiptParcel + ", ticketId=" + ticketId + ')'
}
