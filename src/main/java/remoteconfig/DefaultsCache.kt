package remoteconfig

import configstore.ConfigSnapshot
import tasks.ResultTask
import tasks.SuccessStep

/**
 * Holds the defaults snapshot of a remote-config client. put
 * stores it; thenOnSuccess hands the stored snapshot to the given step.
 */
class DefaultsCache {
    @Volatile
    var snapshot: ConfigSnapshot? = null

    fun put(config: ConfigSnapshot): DefaultsCache {
        snapshot = config
        return this
    }

    fun thenOnSuccess(step: SuccessStep): ResultTask? = step.wrapConfig(snapshot)
}
