/*
 * Holds a transfer's reason and fund source, both optional, and records once at construction
 * whether both are filled in. valid is left out of equals and hashCode, which compare and hash
 * only the two strings.
 */
package quavidex;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;
import app.util.Utils;

public final class TransferMoneyOptionUiModel {
	public final String fundSource;
	public final String reason;
	public final boolean valid;

	public TransferMoneyOptionUiModel(String str, String str2) {
		this.reason = str;
		this.fundSource = str2;
		// The null checks short-circuit before StringUtils.isBlank. Example: reason "Gift" with a
		// null fundSource gives valid false without isBlank ever seeing null.
		this.valid = (str != null && !StringUtils.isBlank(str))
				&& (str2 != null && !StringUtils.isBlank(str2));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TransferMoneyOptionUiModel)) {
			return false;
		}
		TransferMoneyOptionUiModel that = (TransferMoneyOptionUiModel) obj;
		if (!Intrinsics.areEqual(reason, that.reason)) {
			return false;
		}
		if (!Intrinsics.areEqual(fundSource, that.fundSource)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String reason = this.reason;
		int result = (reason == null ? 0 : reason.hashCode()) * 31;
		String fundSource = this.fundSource;
		// Null fields hash as 0, so an instance with both fields null hashes to 0.
		return result + (fundSource != null ? fundSource.hashCode() : 0);
	}

	@Override
	public String toString() {
		return Utils.appendStringChar(new StringBuilder("TransferMoneyOptionUiModel(reason=").append(reason).append(", fundSource="), fundSource, ')');
	}
}
