/*
 * Filters a FilterableListAdapter's items with a predicate supplied by the caller, using Android's
 * Filter. Filter runs performFiltering on a worker thread and publishResults on the main thread.
 */
package ui.list

import android.widget.Filter
import utils.replaceContents

class ListFilter<T : Any>(
	private val adapter: FilterableListAdapter<T>,
	private val onPerformFiltering: (T, CharSequence) -> Boolean
) : Filter() {
	protected override fun performFiltering(constraint: CharSequence?): FilterResults {
		val results = FilterResults()
		val targetItems = adapter.differ.currentList
		val filteredItems = mutableListOf<T>()
		targetItems.forEach {
			// A null constraint reaches the predicate as an empty string.
			if (onPerformFiltering(it, constraint ?: "")) {
				filteredItems += it
			}
		}
		results.values = filteredItems
		return results
	}

	protected override fun publishResults(constraint: CharSequence?, results: FilterResults) {
		val targetItems = adapter.items
		// Copies the matches into the adapter's items list, then reports the new count before
		// notifying the adapter.
		replaceContents(targetItems, results.values as List<T>)
		adapter.onFilterResult?.invoke(targetItems.size)
		adapter.notifyChanged()
	}
}

/** Filters the adapter's list with the given text (the screens' search fields call this). */
fun FilterableListAdapter<*>.filter(constraint: CharSequence?) {
	filter.filter(constraint)
}
