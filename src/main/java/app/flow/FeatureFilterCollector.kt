package app.flow

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FeatureFilterCollector(
    val upstream: FlowCollector<Any?>,
    val argument: Any?,
    val mode: Int)
    : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 unwraps a Wrapper; any other mode expects a WindowLayoutInfo, so a value of
            // another type throws ClassCastException.
            0 -> upstream.emit((value as Wrapper).value)
            else -> {
                // Only the first folding feature of the layout is passed on; layouts without one are skipped
                val feature = (value as WindowLayoutInfo).displayFeatures
                    .firstOrNull { it is FoldingFeature } as? FoldingFeature ?: return
                upstream.emit(feature)
            }
        }
    }
}
