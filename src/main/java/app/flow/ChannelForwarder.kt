/*
 * Collects source through two nested ForEachLambda wrappers built around the owner's downstream
 * channel.
 */
package app.flow

import app.flow.ForEachLambda
import kotlinx.coroutines.flow.FlowCollector

class ChannelForwarder(
    val owner: ChannelOwner) {

    suspend operator fun invoke(source: FlowCollector<Any?>) {
        val downstreamChannel = owner.downstreamChannel.get()
        val item = ChannelAwaitLambda(downstreamChannel)
        // Registers an await callback for that channel with owner.owner before collection starts.
        owner.owner.register(item)
        val forEach = ForEachLambda(downstreamChannel, 1)
        val forward = ForEachLambda(forEach, 0)
        forward.collect(source)
    }

}
