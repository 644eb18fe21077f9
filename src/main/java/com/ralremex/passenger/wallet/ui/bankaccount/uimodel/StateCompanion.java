/*
 * Holds nothing; State builds its single Companion instance from it.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.uimodel;

public final class StateCompanion {
}
