/*
 * Holds no members; AllowCase keeps one shared instance in its Companion field.
 */
package com.ralremex.passenger.wallet.data.model.parcelable;

public final class AllowCaseCompanion {
}
