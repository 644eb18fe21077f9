package app.wallet.velletix

/**
 * Builds a click handler for the item at a position: [kind] 0 passes the item to
 * [VelleTixAdapter.onAddClick], any other value to [VelleTixAdapter.onRemoveClick].
 */
fun VelleTixAdapter.createItemClickHandler(kind: Int): (Int) -> Unit  {
    // The item is looked up by position on every click, so the handler sees the adapter's current
    // list, not the one present when it was built.
    return { pos ->
        val doc = getItem(pos)
        when (kind) {
            0 -> onAddClick.invoke(doc)
            else -> onRemoveClick.invoke(doc)
        }
    }
}

/**
 * The click handler the adapter hands to its holders (kind 0 for the add tile, 1 for proof rows);
 * the holders call it with the clicked position.
 */
class ItemClickHandler(private val adapter: VelleTixAdapter, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(position: Any?) {
        adapter.createItemClickHandler(kind).invoke(position as Int)
    }
}
