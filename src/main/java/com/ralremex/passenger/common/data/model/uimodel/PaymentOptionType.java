/*
 * Lists the payment options, each with a string resource for its label, a drawable resource for
 * its logo and an int view type. Entries without a logo pass 0, and UNKNOWN passes 0 for all
 * three.
 */
package com.ralremex.passenger.common.data.model.uimodel;

import com.ralremex.passenger.R;

public enum PaymentOptionType {
    K_PLUS(R.string.payment_option_k_plus, R.drawable.ic_payment_option_k_plus_logo, 1),
    SCB_EASY(R.string.payment_option_scb_easy, R.drawable.ic_payment_option_scb_logo, 1),
    /**
     * The two QR-style entries share view type 2, while the two entries with logos share view type
     * 1.
     */
    QR_CODE(R.string.payment_option_qr_payment, 0, 2),
    BILL_PAYMENT(R.string.payment_option_qr_code, 0, 2),
    UNKNOWN(0, 0, 0);
    
    private final int appName;
    private final int logo;
    private final int viewType;

    PaymentOptionType(int appName, int logo, int viewType) {
        this.appName = appName;
        this.logo = logo;
        this.viewType = viewType;
    }

    public final int getAppName() {
        return this.appName;
    }

    public final int getLogo() {
        return this.logo;
    }

    public final int getViewType() {
        return this.viewType;
    }
}
