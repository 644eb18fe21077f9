package com.ralremex.passenger.ui.signup.ekyc.profile

import app.options.adapter.OptionItemAdapter

// Added: the profile form sets the option adapter's row-click listener (its Java `listener`
// field) under the name onItemClick; the income adapter has its own onItemClick field.

@Suppress("UNCHECKED_CAST")
var OptionItemAdapter.onItemClick: (String) -> Unit
    get() = listener as (String) -> Unit
    set(value) {
        listener = value as Function1<Any?, Any?>
    }
