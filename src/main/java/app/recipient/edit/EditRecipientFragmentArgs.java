/*
 * Holds the edit-recipient screen's two String navigation arguments and rebuilds them from a
 * Bundle. recipientId is required and must be non-null. invalidFormInput is optional and defaults
 * to an empty string when its key is absent, but a key that is present with a null value is
 * rejected. equals compares both fields by value, hashCode combines them with a factor of 31, and
 * getFocusField returns invalidFormInput unchanged.
 */
package app.recipient.edit;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import util.StringBuilders;

public final class EditRecipientFragmentArgs implements NavArgs {
    /**
     * Non-null when built through fromBundle: it is an empty string when the key is absent.
     */
    public final String invalidFormInput;
    public final String recipientId;

    public EditRecipientFragmentArgs(String str, String str2) {
        this.recipientId = str;
        this.invalidFormInput = str2;
    }

    public static final EditRecipientFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // A false result here throws the missing-argument exception at the end of the method,
        // before invalidFormInput is read.
        if (o1_2.w(bundle, "bundle", EditRecipientFragmentArgs.class, "recipientId")) {
            // getString returns null for a key stored with a null value; that case is rejected
            // below rather than given a default.
            String string = bundle.getString("recipientId");
            if (string != null) {
                if (bundle.containsKey("invalidFormInput")) {
                    str = bundle.getString("invalidFormInput");
                    if (str == null) {
                        throw new IllegalArgumentException("Argument \"invalidFormInput\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    // Only an absent key gets the default; e.g. a bundle holding just recipientId
                    // "r1" yields invalidFormInput "".
                    str = "";
                }
                return new EditRecipientFragmentArgs(string, str);
            }
            throw new IllegalArgumentException("Argument \"recipientId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"recipientId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditRecipientFragmentArgs)) {
            return false;
        }
        EditRecipientFragmentArgs editRecipientFragmentArgs = (EditRecipientFragmentArgs) obj;
        // Intrinsics.areEqual is a null-safe equals, so the strings are compared by content, not
        // by reference.
        if (!Intrinsics.areEqual(this.recipientId, editRecipientFragmentArgs.recipientId) || !Intrinsics.areEqual(this.invalidFormInput, editRecipientFragmentArgs.invalidFormInput)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, as fromBundle guarantees; e.g. a recipientId hash of
        // 3 and an empty invalidFormInput (hash 0) give 3*31+0 = 93.
        return this.invalidFormInput.hashCode() + (this.recipientId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditRecipientFragmentArgs(recipientId=");
        sb.append(this.recipientId);
        sb.append(", invalidFormInput=");
        return StringBuilders.appendAndClose(sb, this.invalidFormInput, ')');
    }

    /** The field the screen is opened for (invalidFormInput), as the fragment reads it. */
    public final String getFocusField() {
        return invalidFormInput;
    }
}
