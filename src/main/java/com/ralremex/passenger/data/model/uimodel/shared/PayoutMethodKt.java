/*
 * Returns the display value of one named beneficiary field for a payout method, or null.
 * getDataFromField branches on the method kind. Wallet and card ignore the field name and return
 * the wallet identifier or the card's last digits. Cash answers only "contact_number". Account
 * credit maps the field name onto bank, branch or routing data. An unknown method, an unknown
 * field or a missing nested object gives null.
 */
package com.ralremex.passenger.data.model.uimodel.shared;

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PayoutMethodKt {
    private static final String getAccountCreditData(PayoutMethod payoutMethod, String str) {
        switch(str) {
            case "bsb":
                // Unlike the other cases, bsb never returns null. StringBuilder appends a null
                // String as "null", so a payout with no bank gives "null-null".
                StringBuilder sb2 = new StringBuilder();
                String str2 = null;
                BeneficiaryResponse.Bank bank = payoutMethod.getBank();
                sb2.append(bank != null ? bank.getCode() : null);
                sb2.append('-');
                BeneficiaryResponse.Bank bank2 = payoutMethod.getBank();
                BeneficiaryResponse.Branch branch;
                if (bank2 != null && (branch = bank2.getBranch()) != null) {
                    str2 = branch.getCode();
                }
                sb2.append(str2);
                return sb2.toString();
            case "account_number":
            // Both spellings read the same bank account value.
            case "account":
                BeneficiaryResponse.Bank bank3 = payoutMethod.getBank();
                if (bank3 == null) {
                    return null;
                }
                return bank3.getAccount();
            // Reads the same account field as "account", so IBAN and account number cannot differ
            // here.
            case "iban":
                BeneficiaryResponse.Bank bank4 = payoutMethod.getBank();
                if (bank4 == null) {
                    return null;
                }
                return bank4.getAccount();
            // Both SWIFT spellings read the routing code. A missing bank or routing gives null.
            case "swift_code":
            case "swift":
                BeneficiaryResponse.Bank bank5 = payoutMethod.getBank();
                BeneficiaryResponse.Routing routing;
                if (bank5 == null || (routing = bank5.getRouting()) == null) {
                    return null;
                }
                return routing.getCode();
            // Sort code, ach and the second half of bsb all read the same branch code.
            case "sort_code":
                BeneficiaryResponse.Bank bank6 = payoutMethod.getBank();
                BeneficiaryResponse.Branch branch2;
                if (bank6 == null || (branch2 = bank6.getBranch()) == null) {
                    return null;
                }
                return branch2.getCode();
            // Reads the top-level contact number, not the cash object's number that getCashData
            // uses.
            case "contact_number":
                return payoutMethod.getContactNumber();
            case "ach":
                BeneficiaryResponse.Bank bank7 = payoutMethod.getBank();
                BeneficiaryResponse.Branch branch3;
                if (bank7 == null || (branch3 = bank7.getBranch()) == null) {
                    return null;
                }
                return branch3.getCode();
            default:
                return null;
        }
    }

    private static final String getCardData(PayoutMethod payoutMethod) {
        BeneficiaryResponse.Card card = payoutMethod.getCard();
        return card == null ? null : card.getLastDigits();
    }

    /**
     * Only "contact_number" yields a value for cash payouts. Every other field name gives null.
     */
    private static final String getCashData(PayoutMethod payoutMethod, String str) {
        if (!Intrinsics.areEqual(str, "contact_number")) {
            return null;
        }
        BeneficiaryResponse.Cash cash = payoutMethod.getCash();
        return cash == null ? null : cash.getContactNumber();
    }

    public static final String getDataFromField(PayoutMethod payoutMethod, String str) {
        Intrinsics.checkNotNullParameter(payoutMethod, "<this>");
        Intrinsics.checkNotNullParameter(str, "name");
        String method = payoutMethod.getMethod();
        // A switch on a String throws NullPointerException if getMethod() returns null, so the
        // method must be set.
        switch (method) {
            case "wallet":
                return getWalletData(payoutMethod);
            case "card":
                return getCardData(payoutMethod);
            case "cash":
                return getCashData(payoutMethod, str);
            case "account_credit":
                return getAccountCreditData(payoutMethod, str);
            default:
                return null;
        }
    }

    private static final String getWalletData(PayoutMethod payoutMethod) {
        BeneficiaryResponse.Wallet wallet = payoutMethod.getWallet();
        return wallet == null ? null : wallet.getIdentifier();
    }
}
