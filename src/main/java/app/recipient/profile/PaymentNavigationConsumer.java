/*
 * An RxJava Consumer that turns incoming events into navigation and chooses the destination by
 * caseId. In every case the stored MainNavigator is cast to TransactionNavigator and handed to
 * NavigationHelper.navigate along with a generated action. Cases 0 and the default both open the
 * payout-method selection flow with a PaymentInputParcel. They differ in the entry indicator and
 * in the fragment id passed along: SEND_MONEY_FROM_RECIPIENT with obbeRexFragment, or
 * SEND_MONEY_FROM_TRANSACTION_RECEIPT with transactionReceiptFragment. Case 1 opens announcement
 * details from the notification list.
 */
package app.recipient.profile;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.AnnouncementDetailsParcel;
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel;
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;
import kotlin.jvm.internal.Intrinsics;
import app.receipt.ActionTransactionReceiptToSelectPayoutFlow;
import app.onboarding.navigation.MainNavigator;
import app.onboarding.navigation.TransactionNavigator;
import app.navigation.actions.NavigationHelper;
import io.reactivex.rxjava3.functions.Consumer;
import app.notification.list.ActionNotificationToAnnouncementDetails;

public final class PaymentNavigationConsumer implements Consumer {
    public final int caseId;
    public final MainNavigator navigator;

    public PaymentNavigationConsumer(MainNavigator mainNavigator, int i) {
        this.caseId = i;
        this.navigator = mainNavigator;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.caseId;
        MainNavigator mainNavigator = this.navigator;
        switch (i) {
            case 0:
                PaymentInputParcel paymentInputParcel = (PaymentInputParcel) obj;
                // The cast throws ClassCastException if the injected navigator is any other
                // MainNavigator.
                TransactionNavigator transactionNavigator = (TransactionNavigator) mainNavigator;
                // Calling getClass() makes a null navigator fail right here with
                // NullPointerException, before any navigation is attempted.
                transactionNavigator.getClass();
                Intrinsics.checkNotNullParameter(paymentInputParcel, "paymentInputParcel");
                // The indicator tells the payout flow that it was entered from the recipient
                // profile.
                SelectPayoutMethodIndicator selectPayoutMethodIndicator = SelectPayoutMethodIndicator.SEND_MONEY_FROM_RECIPIENT;
                Intrinsics.checkNotNullParameter(selectPayoutMethodIndicator, "flowIndicator");
                NavigationHelper.navigate(transactionNavigator, new ActionObbeRexToSelectPayoutFlow(selectPayoutMethodIndicator, paymentInputParcel), R.id.obbeRexFragment, null, 4);
                return;
            case 1:
                TransactionNavigator announcementNavigator = (TransactionNavigator) mainNavigator;
                announcementNavigator.getClass();
                Intrinsics.checkNotNullParameter((AnnouncementDetailsParcel) obj, "announcementDetailsParcel");
                // The event is cast twice, once for the null check and once for the action; an
                // input that is not an AnnouncementDetailsParcel throws ClassCastException.
                NavigationHelper.navigate(announcementNavigator, new ActionNotificationToAnnouncementDetails((AnnouncementDetailsParcel) obj), R.id.notificationListFragment, null, 4);
                return;
            default:
                // Any caseId other than 0 or 1, including a negative one, lands here and starts
                // the flow from the transaction receipt.
                PaymentInputParcel receiptPaymentInputParcel = (PaymentInputParcel) obj;
                TransactionNavigator receiptNavigator = (TransactionNavigator) mainNavigator;
                receiptNavigator.getClass();
                Intrinsics.checkNotNullParameter(receiptPaymentInputParcel, "paymentInputParcel");
                SelectPayoutMethodIndicator receiptIndicator = SelectPayoutMethodIndicator.SEND_MONEY_FROM_TRANSACTION_RECEIPT;
                Intrinsics.checkNotNullParameter(receiptIndicator, "flowIndicator");
                NavigationHelper.navigate(receiptNavigator, new ActionTransactionReceiptToSelectPayoutFlow(receiptIndicator, receiptPaymentInputParcel), R.id.transactionReceiptFragment, null, 4);
                return;
        }
    }
}
