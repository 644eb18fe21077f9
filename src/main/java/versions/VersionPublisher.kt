package versions

/**
 * Publishes the user agent made of the container's library
 * versions and those in the registry, each as "name/version", space separated.
 */
class VersionPublisher(val components: Set<*>?, val registry: VersionRegistry) {

    fun getUserAgent(): String {
        val all = LinkedHashSet<VersionComponent>()
        components?.forEach { if (it is LibraryVersion) all.add(VersionComponent(it.libraryName, it.version)) }
        all.addAll(registry.registered())
        return all.joinToString(" ") { it.libraryName + "/" + it.version }
    }
}
