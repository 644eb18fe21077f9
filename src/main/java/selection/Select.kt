package selection

import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel

/**
 * The option rows after [key] is chosen: the row with that key is checked and every other row
 * unchecked. Rows whose state does not change are kept as the same instances.
 */
fun select(key: String, items: List<Any>): List<Any> = items.map { item ->
    if (item is OptionItemUiModel && item.isChecked != (item.key == key)) {
        item.copy(isChecked = item.key == key)
    } else {
        item
    }
}
