package com.ralremex.passenger.data.model.uimodel

/** An income-range option under the name the profile-review screen uses for it. */
typealias IncomeUiModel = IncomeOptionUiModel
