/*
 * Each status pairs a colour resource, a title string resource and a lowercase key for a
 * transaction-history row. Colour and title are fixed per constant, but setStatusKey can replace
 * the key at run time.
 */
package com.ralremex.passenger.ui.transaction.history.uimodel;

import status.TransactionStatusCompanion;

import com.ralremex.passenger.R;

public enum TransactionStatus {
	/**
	 * UNPAID and PROCESSING carry the same key "processing", so the key alone cannot tell them
	 * apart; only their colour and title differ.
	 */
	UNPAID(R.color.orange_atomic, R.string.transaction_history_status_unpaid, "processing"),
	PROCESSING(R.color.blue_dodger, R.string.transaction_history_status_processing, "processing"),
	COMPLETED(R.color.green_shamrock, R.string.transaction_history_status_completed, "completed"),
	CANCELLED(R.color.red_radical, R.string.transaction_history_status_cancelled, "cancelled"),
	FAILED(R.color.red_radical, R.string.transaction_history_status_failed, "failed"),
	EXPIRED(R.color.grey_bali_hai, R.string.transaction_history_status_expired, "expired"),
	ALL(R.color.colorPrimary, R.string.transaction_history_all, ""),
	ON_HOLD(R.color.colorPrimary, R.string.transaction_history_on_hold, ""),
	/**
	 * UNKNOWN's title is 0 rather than a string resource id, and ALL, ON_HOLD and UNKNOWN all
	 * share one key.
	 */
	UNKNOWN(R.color.colorPrimary, 0, "");

	public static final TransactionStatusCompanion Companion = new TransactionStatusCompanion();

	private final int backgroundColor;
	private final int title;
	/**
	 * Left non-final, and each enum constant is a single shared instance, so setStatusKey changes
	 * the key for every caller that holds that constant.
	 */
	private String statusKey;

	TransactionStatus(int backgroundColor, int title, String statusKey) {
		this.backgroundColor = backgroundColor;
		this.title = title;
		this.statusKey = statusKey;
	}

	public final int getBackgroundColor() {
		return backgroundColor;
	}

	/** The background colour under the name the history row reads it by (TransactionHistoryAdapter). */
	public final int getColor() {
		return backgroundColor;
	}

	public final String getStatusKey() {
		return statusKey;
	}

	public final void setStatusKey(String value) {
		this.statusKey = value;
	}

	public final int getTitle() {
		return title;
	}
}
