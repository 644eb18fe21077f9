/*
 * Typed navigation arguments for the bank account confirmation screen, carrying one required
 * BankAccountInputForm. fromBundle throws unless o1_2.w returns true, the form type is Parcelable
 * or Serializable, and the stored value is non-null, so every instance it builds holds a non-null
 * form.
 */
package app.wallet.bankaccount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.wallet.data.model.BankAccountInputForm;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class BankAccountConfirmationFragmentArgs implements NavArgs {
    public final BankAccountInputForm bankAccountInputForm;

    public BankAccountConfirmationFragmentArgs(BankAccountInputForm bankAccountInputForm) {
        this.bankAccountInputForm = bankAccountInputForm;
    }

    public static final BankAccountConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // This argument has no default, so a false result from o1_2.w ends the read with
        // IllegalArgumentException.
        if (!o1_2.w(bundle, "bundle", BankAccountConfirmationFragmentArgs.class, "bankAccountInputForm")) {
            throw new IllegalArgumentException("Required argument \"bankAccountInputForm\" is missing and does not have an android:defaultValue");
        }
        // Checks the class itself, whatever the bundle holds; enum types pass because they are
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(BankAccountInputForm.class) && !Serializable.class.isAssignableFrom(BankAccountInputForm.class)) {
            throw new UnsupportedOperationException(BankAccountInputForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A stored value of another type throws ClassCastException here; a null passes the cast
        // and is rejected just below.
        BankAccountInputForm bankAccountInputForm = (BankAccountInputForm) bundle.get("bankAccountInputForm");
        if (bankAccountInputForm == null) {
            throw new IllegalArgumentException("Argument \"bankAccountInputForm\" is marked as non-null but was passed a null value.");
        }
        return new BankAccountConfirmationFragmentArgs(bankAccountInputForm);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccountConfirmationFragmentArgs)) {
            return false;
        }
        BankAccountConfirmationFragmentArgs bankAccountConfirmationFragmentArgs = (BankAccountConfirmationFragmentArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankAccountInputForm, bankAccountConfirmationFragmentArgs.bankAccountInputForm)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the form's own hash, which is consistent with equals comparing only that field.
        return this.bankAccountInputForm.hashCode();
    }

    public final String toString() {
        return "BankAccountConfirmationFragmentArgs(bankAccountInputForm=" + this.bankAccountInputForm + ')';
    }
}
