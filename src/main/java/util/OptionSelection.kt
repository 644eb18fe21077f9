package util

import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel

/** The options with only the one under [key] checked. */
fun selectOption(key: String, options: List<OptionItemUiModel>): List<OptionItemUiModel> =
    options.map { it.copy(isChecked = it.key == key) }
