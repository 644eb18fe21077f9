package versions

/**
 * The process-wide registry of library versions added outside the
 * component container. Callers create the single instance lazily under the class lock.
 */
class VersionRegistry(val kind: Int) {

    val versions: MutableSet<VersionComponent> = HashSet()

    @Synchronized
    fun register(component: VersionComponent) {
        versions.add(component)
    }

    @Synchronized
    fun registered(): Set<VersionComponent> = HashSet(versions)

    companion object {
        @JvmField
        @Volatile
        var instance: VersionRegistry? = null
    }
}
