/*
 * Lists the ticket states a receipt can show, each with a display key and a background colour
 * resource. ReceiptViewModel picks a constant by matching its name against the ticket's current
 * state, ignoring case, and falls back to UNKNOWN.
 */
package com.ralremex.passenger.wallet.ui.reciept.uimodel;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;
import status.TransactionStatusCompanion;

public enum TransactionStatus {
    /**
     * UNPAID shows the same "processing" key as PROCESSING and differs from it only in colour.
     */
    UNPAID("processing", R.color.orange_atomic),
    PROCESSING("processing", R.color.blue_dodger),
    COMPLETED("completed", R.color.green_shamrock),
    CANCELLED("cancelled", R.color.red_radical),
    FAILED("failed", R.color.red_radical),
    REVERSED("refunded", R.color.yellow_eyelash_viper),
    EXPIRED("expired", R.color.grey_bali_hai),
    /**
     * ON_HOLD and UNKNOWN both have an empty key and the primary colour.
     */
    ON_HOLD("", R.color.colorPrimary),
    UNKNOWN("", R.color.colorPrimary);

    public static final TransactionStatusCompanion Companion = new TransactionStatusCompanion();
    private final int backgroundColor;
    /**
     * Mutable on a shared constant, so a change made through setStatusKey is seen by every reader
     * of that status.
     */
    private String statusKey;

    TransactionStatus(String statusKey, int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.statusKey = statusKey;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getStatusKey() {
        return this.statusKey;
    }

    /** The display key under the name the receipt screens read. */
    public final String getTitle() {
        return this.statusKey;
    }

    /** The background colour under the name the receipt screens read. */
    public final int getColor() {
        return this.backgroundColor;
    }

    public final void setStatusKey(String statusKey) {
        // A null key is rejected here before the shared constant is changed.
        Intrinsics.checkNotNullParameter(statusKey, "<set-?>");
        this.statusKey = statusKey;
    }
}
