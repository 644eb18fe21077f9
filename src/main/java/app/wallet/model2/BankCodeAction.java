/*
 * Wraps one bank code for allMatch to test with DocumentCheck.notNull, and throws at construction
 * when the code is null.
 */
package app.wallet.model2;

import kotlin.jvm.internal.Intrinsics;
import app.profile.DocumentCheck;

public final class BankCodeAction
extends PredicateAction {
    public BankCodeAction(String bankCode) {
        super(DocumentCheck.notNull, new Object[]{bankCode});
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
    }
}
