/*
 * Describes one navigation action from the notification list to the transaction receipt screen,
 * carrying a receipt parcel and a ticket id. getActionId names the navigation resource, and
 * toBundle writes both values under the keys "transactionReceiptParcel" and "ticketId" for the
 * destination. equals and hashCode both use the two fields, so they agree, and either field may be
 * null.
 */
package app.notification.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel;

import navigation.DestinationDirections;
import app.util.Utils;

import java.io.Serializable;

public final class ActionNotificationToTransactionReceipt implements DestinationDirections {
    public final String ticketId;
    public final TransactionReceiptParcel transactionReceiptParcel;

    /**
     * The parcel comes before the ticket id here, while the bundle writes them in the opposite
     * order, so callers must pass the arguments in this order.
     */
    public ActionNotificationToTransactionReceipt(TransactionReceiptParcel transactionReceiptParcel, String ticketId) {
        this.transactionReceiptParcel = transactionReceiptParcel;
        this.ticketId = ticketId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionNotificationToTransactionReceipt)) {
            return false;
        }
        ActionNotificationToTransactionReceipt actionNotificationToTransactionReceipt = (ActionNotificationToTransactionReceipt) obj;
        // The fields are compared in turn with null-tolerant equality, so a null field only
        // matches a null field.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transactionReceiptParcel, actionNotificationToTransactionReceipt.transactionReceiptParcel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketId, actionNotificationToTransactionReceipt.ticketId)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_NotificationListFragment_to_TransactionReceiptFragment;
    }

    @Override
    public int hashCode() {
        TransactionReceiptParcel transactionReceiptParcel = this.transactionReceiptParcel;
        // The parcel hash is multiplied by 31 and the ticket hash is added, with 0 for a null
        // field. For example, a null parcel and a ticket hashing to 5 give 0*31+5 = 5.
        int hashCode = (transactionReceiptParcel == null ? 0 : transactionReceiptParcel.hashCode()) * 31;
        String ticket = this.ticketId;
        return hashCode + (ticket != null ? ticket.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionNotificationListFragmentToTransactionReceiptFragment(transactionReceiptParcel=");
        builder.append(this.transactionReceiptParcel);
        builder.append(", ticketId=");
        return Utils.appendStringChar(builder, this.ticketId, ')');
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable wins over Serializable. A parcel type that is neither leaves out its key,
        // while "ticketId" is still written.
        if (Parcelable.class.isAssignableFrom(TransactionReceiptParcel.class)) {
            bundle.putParcelable("transactionReceiptParcel", this.transactionReceiptParcel);
        } else if (Serializable.class.isAssignableFrom(TransactionReceiptParcel.class)) {
            bundle.putSerializable("transactionReceiptParcel", (Serializable) (Object) this.transactionReceiptParcel);
        }
        // The ticket id is always written, even when it is null, so the destination always finds
        // the key.
        bundle.putString("ticketId", this.ticketId);
        return bundle;
    }
}
