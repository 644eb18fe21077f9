package com.ralremex.passenger.ui.signup.ekyc.profile

import app.options.adapter.IncomeOptionAdapter
import app.options.adapter.OptionItemAdapter

// Added: the profile form sets the option adapters' row-click listener (their Java `listener`
// field) under the name onItemClick.

@Suppress("UNCHECKED_CAST")
var OptionItemAdapter.onItemClick: (String) -> Unit
    get() = listener as (String) -> Unit
    set(value) {
        listener = value as Function1<Any?, Any?>
    }

@Suppress("UNCHECKED_CAST")
var IncomeOptionAdapter.onItemClick: (Pair<Int, Int>) -> Unit
    get() = listener as (Pair<Int, Int>) -> Unit
    set(value) {
        listener = value as Function1<Any?, Any?>
    }
