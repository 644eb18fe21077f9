/*
 * Holds the two navigation arguments of the QR payment option screen, a flow indicator and the QR
 * payment data, and rebuilds them from a Bundle in fromBundle. fromBundle checks flowIndicator
 * fully before qrPaymentParcel, so the first missing, null or unsupported argument decides which
 * exception is thrown. The constructor itself checks nothing, while equals, hashCode and toString
 * cover both fields.
 */
package app.navigation.qrpayment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel;
import com.ralremex.passenger.data.model.parcelable.QrPaymentOptionIndicator;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class QrPaymentOptionFragmentArgs implements NavArgs {
    public final QrPaymentOptionIndicator flowIndicator;
    public final QrPaymentParcel qrPaymentParcel;

    public QrPaymentOptionFragmentArgs(QrPaymentOptionIndicator qrPaymentOptionIndicator, QrPaymentParcel qrPaymentParcel) {
        this.flowIndicator = qrPaymentOptionIndicator;
        this.qrPaymentParcel = qrPaymentParcel;
    }

    public static final QrPaymentOptionFragmentArgs fromBundle(Bundle bundle) {
        // Verifies that the bundle holds the "flowIndicator" key
        if (!o1_2.w(bundle, "bundle", QrPaymentOptionFragmentArgs.class, "flowIndicator")) {
            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(QrPaymentOptionIndicator.class) || Serializable.class.isAssignableFrom(QrPaymentOptionIndicator.class)) {
            // A key present with a null value is rejected with IllegalArgumentException, and a
            // value of another type fails the cast with ClassCastException.
            QrPaymentOptionIndicator qrPaymentOptionIndicator = (QrPaymentOptionIndicator) bundle.get("flowIndicator");
            if (qrPaymentOptionIndicator == null) {
                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("qrPaymentParcel")) {
                throw new IllegalArgumentException("Required argument \"qrPaymentParcel\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(QrPaymentParcel.class) || Serializable.class.isAssignableFrom(QrPaymentParcel.class)) {
                QrPaymentParcel qrPaymentParcel = (QrPaymentParcel) bundle.get("qrPaymentParcel");
                if (qrPaymentParcel != null) {
                    return new QrPaymentOptionFragmentArgs(qrPaymentOptionIndicator, qrPaymentParcel);
                }
                throw new IllegalArgumentException("Argument \"qrPaymentParcel\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(QrPaymentParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(QrPaymentOptionIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrPaymentOptionFragmentArgs)) {
            return false;
        }
        QrPaymentOptionFragmentArgs qrPaymentOptionFragmentArgs = (QrPaymentOptionFragmentArgs) obj;
        if (this.flowIndicator != qrPaymentOptionFragmentArgs.flowIndicator) {
            return false;
        }
        return Intrinsics.areEqual(this.qrPaymentParcel, qrPaymentOptionFragmentArgs.qrPaymentParcel);
    }

    public int hashCode() {
        // Computes parcel hash + indicator hash * 31 and dereferences both fields, so args built
        // directly with a null field throw NullPointerException here; fromBundle never returns
        // such an instance.
        return this.qrPaymentParcel.hashCode() + (this.flowIndicator.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QrPaymentOptionFragmentArgs(flowIndicator=");
        sb.append(this.flowIndicator);
        sb.append(", qrPaymentParcel=");
        sb.append(this.qrPaymentParcel);
        sb.append(')');
        return sb.toString();
    }
}
