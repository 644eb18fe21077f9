package versions

/** Added (not in the first commit): one library's name and version, as components register them. */
data class VersionComponent(val libraryName: String, val version: String)
