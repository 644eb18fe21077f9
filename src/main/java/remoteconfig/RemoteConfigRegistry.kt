package remoteconfig

import java.util.concurrent.Executors

/**
 * The remote-config component; one client per namespace, made
 * on first request.
 */
class RemoteConfigRegistry {
    private val clients = HashMap<String, RemoteConfigClient>()

    @Synchronized
    fun get(namespace: String): RemoteConfigClient =
        clients.getOrPut(namespace) { RemoteConfigClient(Executors.newSingleThreadExecutor(), DefaultsCache()) }
}
