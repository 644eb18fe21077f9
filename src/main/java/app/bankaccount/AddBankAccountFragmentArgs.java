/*
 * Carries the bank book image path passed as a navigation argument and rebuilds it from a Bundle,
 * with value equality on that one field.
 */
package app.bankaccount;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import app.util.Utils;

public final class AddBankAccountFragmentArgs implements NavArgs {

    public final String bankBookImagePath;

    public AddBankAccountFragmentArgs(String str) {
        this.bankBookImagePath = str;
    }

    public static final AddBankAccountFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // A false answer from o1_2.w for this key rejects the bundle before any read.
        if (!o1_2.w(bundle, "bundle", AddBankAccountFragmentArgs.class, "bankBookImagePath")) {
            throw new IllegalArgumentException("Required argument \"bankBookImagePath\" is missing and does not have an android:defaultValue");
        }
        string = bundle.getString("bankBookImagePath");
        // A present key whose value is null is rejected too, so instances from fromBundle always
        // hold a non-null path.
        if (string != null) {
            return new AddBankAccountFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"bankBookImagePath\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AddBankAccountFragmentArgs)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankBookImagePath, ((AddBankAccountFragmentArgs) obj).bankBookImagePath)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Relies on a non-null path; the constructor itself does not check, so only fromBundle
        // guarantees it.
        return this.bankBookImagePath.hashCode();
    }

    public String toString() {
        return Utils.appendStringChar(new StringBuilder("AddBankAccountFragmentArgs(bankBookImagePath="), this.bankBookImagePath, ')');
    }
}
