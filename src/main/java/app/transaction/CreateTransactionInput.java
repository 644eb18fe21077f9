/*
 * Immutable input pairing an optional token with a required quotation signature. It has value
 * equality and hashing, and its string form starts with "Input(" rather than the class name.
 */
package app.transaction;

import kotlin.jvm.internal.Intrinsics;
import app.util.Utils;

public final class CreateTransactionInput {

    /**
     * May be null; only quotationSignature is null-checked in the constructor.
     */
    public final String token;

    public final String quotationSignature;

    public CreateTransactionInput(
            String token,
            String quotationSignature) {
        Intrinsics.checkNotNullParameter(quotationSignature, "quotationSignature");
        this.token = token;
        this.quotationSignature = quotationSignature;
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTransactionInput)) {
            return false;
        }

        CreateTransactionInput createTransactionInput = (CreateTransactionInput) obj;
        String otherToken = createTransactionInput.token;
        if (!Intrinsics.areEqual(this.token, otherToken)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.quotationSignature, createTransactionInput.quotationSignature)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The token hash is weighted by 31, and a null token counts as 0. For example, a null
        // token with signature "a" gives 97, the hash of "a".
        return this.quotationSignature.hashCode() + ((this.token == null ? 0 : this.token.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder b =
                new StringBuilder("Input(token=");
        b.append(this.token);
        b.append(", quotationSignature=");
        return Utils.appendStringChar(b, this.quotationSignature, ')');
    }
}
