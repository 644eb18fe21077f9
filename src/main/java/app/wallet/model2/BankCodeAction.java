package app.wallet.model2;

import com.google.android.material.slider.a_2;

import app.profile.DocumentCheck;

public final class BankCodeAction
extends PredicateAction {
    /**
     * The base constructor receives bankCode before the a_2.o call on the next line runs.
     */
    public BankCodeAction(String bankCode) {
        super(DocumentCheck.notNull, new Object[]{bankCode});
        a_2.o(bankCode, "bankCode");
    }
}
