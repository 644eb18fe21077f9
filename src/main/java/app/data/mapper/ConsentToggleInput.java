/*
 * Immutable value holding a consent id and whether that consent is allowed, with equality and
 * hashing over both fields so two inputs for the same id and choice are interchangeable as keys.
 */
package app.data.mapper;

import androidx.fragment.app.o1_2;

public final class ConsentToggleInput {
    public final int consentId;
    public final boolean isAllowed;

    public ConsentToggleInput(int consentId, boolean isAllowed) {
        this.consentId = consentId;
        this.isAllowed = isAllowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentToggleInput)) {
            return false;
        }
        ConsentToggleInput consentToggleInput = (ConsentToggleInput) obj;
        if (this.consentId != consentToggleInput.consentId) {
            return false;
        }
        if (this.isAllowed == consentToggleInput.isAllowed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 plus 1 when allowed, else 0; for id 4 allowed this is 4 * 31 + 1
        // = 125, and for id 4 not allowed it is 124.
        int hashCode = Integer.hashCode(this.consentId) * 31;
        boolean allowed = this.isAllowed;
        int i = allowed ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Input(consentId=");
        sb.append(this.consentId);
        sb.append(", isAllowed=");
        return o1_2.l(sb, this.isAllowed, ')');
    }
}
