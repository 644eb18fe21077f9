package remoteconfig

import java.util.concurrent.Executor

/**
 * Added (not in the first commit): one remote-config client as ServiceBridge.fetchRemoteConfig
 * sets it up: the executor its work runs on and the cache that holds its defaults.
 */
class RemoteConfigClient(val executor: Executor, val defaultsCache: DefaultsCache)
