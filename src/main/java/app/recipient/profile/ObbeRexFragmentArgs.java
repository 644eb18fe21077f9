/*
 * Holds the recipientId argument that opens the ObbeRex screen and rebuilds it from a navigation
 * Bundle. fromBundle throws IllegalArgumentException in two cases: when the o1_2.w check on the
 * bundle fails, or when the stored value is null. Otherwise it wraps the string. equals, hashCode
 * and toString all depend only on recipientId.
 */
package app.recipient.profile;

import android.os.Bundle;

import androidx.fragment.app.o1_2;

import app.util.Utils;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class ObbeRexFragmentArgs implements NavArgs {
    public final String recipientId;

    public ObbeRexFragmentArgs(String recipientId) {
        this.recipientId = recipientId;
    }

    public static final ObbeRexFragmentArgs fromBundle(Bundle bundle) {
        if (!o1_2.w(bundle, "bundle", ObbeRexFragmentArgs.class, "recipientId")) {
            throw new IllegalArgumentException("Required argument \"recipientId\" is missing and does not have an android:defaultValue");
        } else if (bundle.getString("recipientId") != null) {
            return new ObbeRexFragmentArgs(bundle.getString("recipientId"));
        } else {
            throw new IllegalArgumentException("Argument \"recipientId\" is marked as non-null but was passed a null value.");
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObbeRexFragmentArgs)) {
            return false;
        }
        ObbeRexFragmentArgs obbeRexFragmentArgs = (ObbeRexFragmentArgs) obj;
        return Intrinsics.areEqual(this.recipientId, obbeRexFragmentArgs.recipientId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the string's own hash, which stays consistent with equals because equals compares
        // only the same field.
        return this.recipientId.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ObbeRexFragmentArgs(recipientId=");
        return Utils.appendStringChar(sb, this.recipientId, ')');
    }
}
