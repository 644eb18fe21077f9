package app.recipient.ui

class ListForwarder(private val holder: ln.b_2<Any>) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // A null or non-list event throws at this cast.
        holder.d(event as List<*>)
    }
}
