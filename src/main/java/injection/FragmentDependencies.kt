package injection

/** A dependency the edit-recipient screen has injected into a field; it calls none of its members. */
interface FragmentDependencies
