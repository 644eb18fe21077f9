package remoteconfig

import java.util.concurrent.Executor

/**
 * One remote-config client as ServiceBridge.fetchRemoteConfig
 * sets it up and hands it to DelayedRequestUseCase: the executor its work runs on and the cache
 * that holds its defaults.
 */
class FirebaseConfigHolder(val executor: Executor, val defaultsCache: DefaultsCache)

/** The same client under the name ServiceBridge and the registry use. */
typealias RemoteConfigClient = FirebaseConfigHolder
