package com.ralremex.passenger.ui.signup.registration.form

import app.options.adapter.IncomeOptionAdapter
import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel

/** The form sets the income list's click callback as onItemClick: the adapter's listener. */
@Suppress("UNCHECKED_CAST")
var IncomeOptionAdapter.onItemClick: ((IncomeOptionUiModel) -> Unit)?
    get() = listener as ((IncomeOptionUiModel) -> Unit)?
    set(value) {
        listener = value as kotlin.jvm.functions.Function1<Any?, Any?>?
    }
