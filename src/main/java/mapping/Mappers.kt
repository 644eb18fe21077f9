package mapping

import fundsource.FundSources
import io.reactivex.rxjava3.functions.Function

/**
 * App-own kind-switch mapper (R8 merged the app's small map functions
 * into one class taking a kind). Only the kinds its callers use are here.
 */
class Mappers(private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        // 21: the sources of fund of the transfer payment screen, as the entries of its drop-down
        21 -> (value as FundSources).sources
        else -> value
    }
}
