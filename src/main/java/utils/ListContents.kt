package utils

// The list helper as the filter of ui.list imports it (the same work as app.ui.util.UiUtils.replaceContents).

/** Replaces the contents of [list] with [newList] in place. */
fun <T> replaceContents(list: MutableList<T>, newList: List<T>) {
    list.clear()
    list.addAll(newList)
}
