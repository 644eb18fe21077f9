package com.ralremex.passenger.data.model.uimodel

/** A key/value option under the name the registration form uses for it. */
typealias OptionUiModel = OptionItemUiModel
