package mappers

import io.reactivex.rxjava3.functions.Function

/**
 * Pairs a request's result with the recipient it was made for (kind 12: the recipient detail of a
 * favourite), so the next step has both. R8 merged these mappers; the kind told them apart.
 */
class RecipientFunction(private val owner: Any, private val kind: Int, private val recipient: Any) :
    Function<Any, Pair<Any, Any>> {

    override fun apply(value: Any): Pair<Any, Any> = Pair(recipient, value)
}
