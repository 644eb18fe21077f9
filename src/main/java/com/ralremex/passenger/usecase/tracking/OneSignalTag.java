/*
 * Names the user-profile tags, such as nationality and income range, each mapped to the lowercase
 * key it is stored under and read through getTagName.
 */
package com.ralremex.passenger.usecase.tracking;

public enum OneSignalTag {
	LAST_CREATED_RECIPIENT_COUNTRY("last_created_recipient_country"),
	LAST_CREATED_RECIPIENT_TYPE("last_created_recipient_type"),
	NATIONALITY("nationality"),
	MONTH_OF_BIRTH("month_of_birth"),
	GENDER("gender"),
	OCCUPATION("occupation"),
	INCOME_RANGE("income_range"),
	MARKETING_OPT_IN("marketing_opt_in");

	private final String tagName;

	OneSignalTag(String str) {
		this.tagName = str;
	}

	public final String getTagName() {
		return this.tagName;
	}
}
