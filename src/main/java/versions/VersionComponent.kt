package versions

/** One library's name and version, as components register them. */
data class VersionComponent(val libraryName: String, val version: String)
