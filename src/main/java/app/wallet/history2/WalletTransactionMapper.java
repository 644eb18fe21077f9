/*
 * Converts transaction responses into history row models, and keeps fixed type groups for deposits
 * and outgoing payments. toUiModels walks the response list once and builds a title from the
 * beneficiary names. It resolves the type string to an enum with an UNKNOWN fallback, passes the
 * creation time and a pattern to c_2.h, and returns a new mutable list in input order.
 */
package app.wallet.history2;

import com.ralremex.passenger.common.service.response.wallet.transaction.TransactionResponse;
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import wallethistorymodel.WalletTransactionTypeCompanion;


import strings.StringUtils;

import app.util2.CollectionUtils;

public abstract class WalletTransactionMapper {

    public static final List depositTypes =
            CollectionUtils.singletonList(
                    WalletTransactionType.DEPOSIT);

    public static final List outgoingTypes;

    static {
        WalletTransactionType.Companion.getClass();
        outgoingTypes =
                CollectionUtils.listOf(new WalletTransactionType[]{
                        WalletTransactionType.WITHDRAW,
                        WalletTransactionType.BILL_PAYMENT});
    }

    /** outgoingTypes under the name the history tabs compare with (the withdraw tab). */
    public static final List withdrawTypes = outgoingTypes;

    public static final ArrayList toUiModels(
            List response) {
        Intrinsics.checkNotNullParameter(
                response,
                "<this>");
        Iterable iterable =
                response;
        // Capacity is the input's size when it is a Collection, otherwise 10. A List is always a
        // Collection, so this is response.size().
        ArrayList arrayList =
                new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator =
                iterable.iterator();
        while (iterator.hasNext()) {
            TransactionResponse next =
                    (TransactionResponse) iterator.next();

            // The title is the first name, a space, then the last name after replacing "-" with ""
            // and trimming. For example, first name "A" with last name "-" gives "A ", keeping the
            // space. A null first name is appended as "null".
            StringBuilder b =
                    new StringBuilder();
            b.append(next.getBeneficiary().getFirstName());
            b.append(" ");
            b.append(
                    StringUtils.trim(
                            StringUtils.replace(
                                    next.getBeneficiary().getLastName(),
                                    "-",
                                    "")).toString());
            String title = b.toString();

            String id =
                    next.getId();
            String amount =
                    next.getAmount();
            String currency =
                    next.getCurrency();

            WalletTransactionTypeCompanion companion =
                    WalletTransactionType.Companion;
            String type = next.getType();
            companion.getClass();
            WalletTransactionType[] values =
                    WalletTransactionType.values();
            int length = values.length;
            int index = 0;
            WalletTransactionType matchedType;
            // case-insensitive lookup of the response type among the known types
            while (true) {
                if (index >= length) {
                    matchedType = null;
                    break;
                }
                matchedType = values[index];
                if (StringUtils.textEquals(matchedType.getValue(), type, true)) {
                    break;
                }
                index++;
            }

            // The first matching constant in declaration order wins. A type string matching none
            // becomes UNKNOWN instead of failing.
            WalletTransactionType type2 = matchedType == null ? WalletTransactionType.UNKNOWN : matchedType;

            String createdAt = next.getCreatedAt();
            // The result of c_2.h on createdAt and "dd MMM yyyy, HH : mm" becomes createdDate. A
            // null getPayment() throws NullPointerException here, and a null direction fails the
            // model's null check.
            arrayList.add(new WalletTransactionHistoryUiModel(id, title, amount, currency, type2, next.getDirection(), com.bumptech.glide.c_2.h(createdAt, "dd MMM yyyy, HH : mm"), next.getPayment().getProvider()));
        }
        // Copies the filled list into a fresh mutable list, so the caller receives a different
        // ArrayList from the one built above.
        return (ArrayList) CollectionsKt.toMutableList((java.util.Collection) arrayList);
    }
}
