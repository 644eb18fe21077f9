package app.flow

import kotlin.coroutines.CoroutineContext

/**
 * A flow collector that checks each emission's context against
 * the context it collects in (app.ui.callbacks.DatePickedHandler compares elements with
 * [collectContext]).
 */
open class CheckedFlowCollector(@JvmField val collectContext: CoroutineContext)
