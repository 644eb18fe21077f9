/*
 * Holds the single required navigation argument, qrCodeInstructionType, for a QR code instruction
 * fragment and rebuilds it from a Bundle through fromBundle. equals, hashCode and toString give
 * the holder value semantics over that one field.
 */
package bravorio.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.QrCodeInstructionType;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class QrCodeInstructionFragmentArgs implements NavArgs {

    public final QrCodeInstructionType qrCodeInstructionType;

    public QrCodeInstructionFragmentArgs(QrCodeInstructionType qrCodeInstructionType) {
        this.qrCodeInstructionType = qrCodeInstructionType;
    }

    /**
     * There are three ways to fail, each with its own exception: IllegalArgumentException when the
     * o1_2.w call returns false, UnsupportedOperationException when the type is neither Parcelable
     * nor Serializable, and IllegalArgumentException when the stored value is null. Any instance
     * that fromBundle returns therefore holds a non-null type.
     */
    public static final QrCodeInstructionFragmentArgs fromBundle(Bundle bundle) {
        if (o1_2.w(bundle, "bundle", QrCodeInstructionFragmentArgs.class, "qrCodeInstructionType")) {
            // This test depends only on classes fixed at build time, so it has the same outcome on
            // every call.
            if (Parcelable.class.isAssignableFrom(QrCodeInstructionType.class) || Serializable.class.isAssignableFrom(QrCodeInstructionType.class)) {
                QrCodeInstructionType qrCodeInstructionType = (QrCodeInstructionType) bundle.get("qrCodeInstructionType");
                if (qrCodeInstructionType != null) {
                    return new QrCodeInstructionFragmentArgs(qrCodeInstructionType);
                }
                throw new IllegalArgumentException("Argument \"qrCodeInstructionType\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(QrCodeInstructionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"qrCodeInstructionType\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrCodeInstructionFragmentArgs)) {
            return false;
        }
        // Compares by reference, so two args are equal only when they hold the same
        // QrCodeInstructionType instance.
        return this.qrCodeInstructionType == ((QrCodeInstructionFragmentArgs) obj).qrCodeInstructionType;
    }

    @Override
    public final int hashCode() {
        // An instance built directly with a null type makes this throw NullPointerException;
        // instances from fromBundle cannot hold null.
        return this.qrCodeInstructionType.hashCode();
    }

    @Override
    public final String toString() {
        return "QrCodeInstructionFragmentArgs(qrCodeInstructionType=" + this.qrCodeInstructionType + ')';
    }
}
