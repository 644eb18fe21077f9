/*
 * Carries a QR payment between Android components: an emvco string plus a nested ticket record
 * with amount, currency, ticket id and expiry, all non-null strings. Writing puts the ticket's
 * four strings first and the emvco string last. CREATOR reads them back in that same order and
 * hands the ticket part to TicketInfoParcel.CREATOR. Both classes compare, hash and print every
 * field.
 */
package com.ralremex.passenger.common.data.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;


public final /* data */ class QrPaymentParcel implements Parcelable {
    public static final Parcelable.Creator<QrPaymentParcel> CREATOR = new Parcelable.Creator<QrPaymentParcel>() {
        @Override
        public QrPaymentParcel createFromParcel(Parcel in) {
            // The ticket must be read before the emvco string because writeToParcel wrote it
            // first. Swapping these two steps would take the ticket's amount as the emvco string
            // and shift every later field.
            TicketInfoParcel ticketInfoParcel = TicketInfoParcel.CREATOR.createFromParcel(in);
            return new QrPaymentParcel(in.readString(), ticketInfoParcel);
        }

        @Override
        public QrPaymentParcel[] newArray(int size) {
            return new QrPaymentParcel[size];
        }
    };
    public final String emvco;
    public final TicketInfoParcel ticketInfoParcel;

    public static final /* data */ class TicketInfoParcel implements Parcelable {
        /**
         * Reading goes to a separate creator class, which reads the four strings in constructor
         * order.
         */
        public static final Parcelable.Creator<TicketInfoParcel> CREATOR = new com.ralremex.passenger.common.data.model.parcelable.TicketInfoParcelCreator();
        public final String amount;
        public final String currency;
        public final String expiresAt;
        public final String ticketId;

        /**
         * The parameter order amount, currency, ticketId, expiresAt matches both writeToParcel and
         * TicketInfoParcelCreator, which passes its four reads by position.
         */
        public TicketInfoParcel(String amount, String currency, String ticketId, String expiresAt) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(ticketId, "ticketId");
            Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
            this.amount = amount;
            this.currency = currency;
            this.ticketId = ticketId;
            this.expiresAt = expiresAt;
        }

        @Override
        public final boolean equals(Object other) {
            boolean amountEquals;
            boolean currencyEquals;
            boolean ticketIdEquals;
            boolean expiresAtEquals;
            // Fields are compared in constructor order, and the first mismatch returns false.
            if (this == other) {
                return true;
            }
            if (!(other instanceof TicketInfoParcel)) {
                return false;
            }
            TicketInfoParcel ticketInfoParcel = (TicketInfoParcel) other;
            amountEquals = Intrinsics.areEqual(this.amount, ticketInfoParcel.amount);
            if (!amountEquals) {
                return false;
            }
            currencyEquals = Intrinsics.areEqual(this.currency, ticketInfoParcel.currency);
            if (!currencyEquals) {
                return false;
            }
            ticketIdEquals = Intrinsics.areEqual(this.ticketId, ticketInfoParcel.ticketId);
            if (!ticketIdEquals) {
                return false;
            }
            expiresAtEquals = Intrinsics.areEqual(this.expiresAt, ticketInfoParcel.expiresAt);
            return expiresAtEquals;
        }

        @Override
        public final int hashCode() {
            // Folds the four fields together, starting from amount's hash times 31 and ending by
            // adding expiresAt's hash, so it covers the same fields as equals.
            return this.expiresAt.hashCode() + o1_2.b(this.ticketId, o1_2.b(this.currency, this.amount.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("TicketInfoParcel(amount=");
            sb.append(this.amount);
            sb.append(", currency=");
            sb.append(this.currency);
            sb.append(", ticketId=");
            sb.append(this.ticketId);
            sb.append(", expiresAt=");
            return o1_2.l(sb, this.expiresAt, ')');
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Four strings in constructor order. QrPaymentParcel embeds them directly, with no
            // length or marker before them.
            out.writeString(this.amount);
            out.writeString(this.currency);
            out.writeString(this.ticketId);
            out.writeString(this.expiresAt);
        }
    }

    /**
     * Takes emvco first but stores and prints ticketInfoParcel first. Only the Parcel order
     * matters for reading, and that order is ticket then emvco.
     */
    public QrPaymentParcel(String emvco, TicketInfoParcel ticketInfoParcel) {
        Intrinsics.checkNotNullParameter(ticketInfoParcel, "ticketInfoParcel");
        Intrinsics.checkNotNullParameter(emvco, "emvco");
        this.ticketInfoParcel = ticketInfoParcel;
        this.emvco = emvco;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ticketInfoEquals;
        boolean emvcoEquals;
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrPaymentParcel)) {
            return false;
        }
        QrPaymentParcel qrPaymentParcel = (QrPaymentParcel) other;
        ticketInfoEquals = Intrinsics.areEqual(this.ticketInfoParcel, qrPaymentParcel.ticketInfoParcel);
        if (!ticketInfoEquals) {
            return false;
        }
        emvcoEquals = Intrinsics.areEqual(this.emvco, qrPaymentParcel.emvco);
        return emvcoEquals;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with a multiplier of 31: with a ticket hash of 2 and an emvco
        // hash of 5, the result is 2 * 31 + 5 = 67.
        return this.emvco.hashCode() + (this.ticketInfoParcel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrPaymentParcel(ticketInfoParcel=");
        sb.append(this.ticketInfoParcel);
        sb.append(", emvco=");
        return o1_2.l(sb, this.emvco, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The ticket writes itself into the same Parcel without a marker, so the reader must know
        // its four-string layout to find where emvco starts.
        this.ticketInfoParcel.writeToParcel(out, flags);
        out.writeString(this.emvco);
    }
}
