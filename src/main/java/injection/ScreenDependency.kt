package injection

/** A dependency the Thai ID information screen has injected into a field; it calls none of its members. */
interface ScreenDependency
