/*
 * Value object pairing a recipient id with a destination id; ObbeRexViewModel2 casts its
 * createSingle argument to this type. Both ids are required, and equality and hashing use both of
 * them.
 */
package obberex;

import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class RecipientDestinationInput {
	public final String recipientId;
	public final String destinationId;

	public RecipientDestinationInput(String recipientId, String destinationId) {
		// Both checks throw on null, which is why hashCode can call hashCode on each field without
		// a null guard.
		Intrinsics.checkNotNullParameter(recipientId, "recipientId");
		Intrinsics.checkNotNullParameter(destinationId, "destinationId");
		this.recipientId = recipientId;
		this.destinationId = destinationId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RecipientDestinationInput)) {
			return false;
		}
		RecipientDestinationInput that = (RecipientDestinationInput) obj;
		if (!Intrinsics.areEqual(this.recipientId, that.recipientId)) {
			return false;
		}
		if (!Intrinsics.areEqual(destinationId, that.destinationId)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Example: recipientId "a" and destinationId "b" hash to 98 + 97 * 31 = 3105.
		return destinationId.hashCode() + (recipientId.hashCode() * 31);
	}

	@Override
	public String toString() {
		return Utils.appendStringChar(new StringBuilder("Input(recipientId=").append(recipientId).append(", destinationId="), destinationId, ')');
	}
}
